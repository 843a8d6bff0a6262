/*
 * Contract for supplying a user string on each call to nextUser.
 */
package com.quanotor.cassattack.user;

public interface UserGenerator {
  String nextUser();
}
