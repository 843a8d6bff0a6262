/*
 * Supplies the next action for a worker thread to perform.
 */
package com.quanotor.cassattack;

import com.quanotor.cassattack.actions.Action;

public interface ActionProvider {
  Action nextAction();
}
