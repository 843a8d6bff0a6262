/*
 * Checks that SimpleActionProvider picks actions in proportion to their weights and throws when it
 * has no action.
 */
package com.quanotor.cassattack;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quanotor.cassattack.actions.Action;

import org.junit.jupiter.api.Test;

class SimpleActionProviderTest {
  @Test
  void picksByWeight() {
    Action first = user -> {};
    SimpleActionProvider provider = new SimpleActionProvider();
    provider.addAction(first, 5);
    provider.addAction(user -> {}, 1);
    int firsts = 0;
    for (int i = 0; i < 6000; i++) {
      if (provider.nextAction() == first) {
        firsts++;
      }
    }
    // Weights 5 and 1 give the first action 5/6 of 6000 picks, about 5000; the band of 4700 to
    // 5300 allows for random spread.
    assertTrue(firsts > 4700 && firsts < 5300, "first picked " + firsts + " of 6000");
  }

  @Test
  void noActionsThrows() {
    assertThrows(Throwable.class, () -> new SimpleActionProvider().nextAction());
  }
}
