/*
 * Picks actions at random in proportion to their registered weights. All actions should be added
 * before the first pick, and the total weight must then be positive.
 */
package com.quanotor.cassattack;

import com.google.common.collect.Lists;
import com.quanotor.cassattack.actions.Action;

import java.util.List;
import java.util.Random;

public class SimpleActionProvider implements ActionProvider {
  private static class ActionData {
    Action action;
    int weight;

    ActionData(Action action, int weight) {
      this.action = action;
      this.weight = weight;
    }
  }

  private final Random rand = new Random();
  private List<ActionData> actions = Lists.newArrayList();
  private int totalWeight = 0;

  public final void addAction(Action action, int weight) {
    actions.add(new ActionData(action, weight));
    totalWeight += weight;
  }

  @Override
  public Action nextAction() {
    // Checked only when assertions are enabled; otherwise nextInt throws for a zero total.
    assert totalWeight > 0;

    // Draws w in [0, totalWeight) and walks the list, subtracting weights until w falls inside
    // one. With weights 5 and 1, a w of 0 to 4 picks the first action and 5 picks the second.
    int w = rand.nextInt(totalWeight);
    for (ActionData data : actions) {
      if (w < data.weight) {
        return data.action;
      }

      w -= data.weight;
    }

    throw new RuntimeException("should not happen");
  }
}
