/*
 * Contract for producing a string of data on each call to nextData.
 */
package com.quanotor.cassattack.data;

public interface DataGenerator {
  String nextData();
}
