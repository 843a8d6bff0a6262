/*
 * Checks that RandomUserGenerator yields decimal user names from the lower bound up to but not
 * including the upper, and that an empty range throws IllegalArgumentException.
 */
package com.quanotor.cassattack.user;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

class RandomUserGeneratorTest {
  @Test
  void staysInRange() {
    RandomUserGenerator generator = new RandomUserGenerator(5, 8);
    Set<String> users = new TreeSet<>();
    // 300 draws make it very unlikely that any of the three values is missed.
    for (int i = 0; i < 300; i++) {
      users.add(generator.nextUser());
    }
    assertEquals(Set.of("5", "6", "7"), users);
  }

  @Test
  void emptyRangeThrows() {
    assertThrows(IllegalArgumentException.class, () -> new RandomUserGenerator(3, 3).nextUser());
  }
}
