/*
 * Runs several actions in order for the same user; if one throws, the later ones are skipped.
 */
package com.quanotor.cassattack.actions;

public class CombinedAction implements Action {
  private final Action[] actions;

  public CombinedAction(Action... actions) {
    this.actions = actions;
  }

  @Override
  public void perform(String user) {
    for (Action action : actions) {
      action.perform(user);
    }
  }
}
