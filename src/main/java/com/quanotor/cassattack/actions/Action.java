/*
 * One unit of load work, carried out for the given user name.
 */
package com.quanotor.cassattack.actions;

public interface Action {
  void perform(String user);
}
