/*
 * Produces user values as decimal strings of random integers within bounds injected under the
 * names user.from and user.to.
 */
package com.quanotor.cassattack.user;

import java.util.Random;

import javax.inject.Inject;
import javax.inject.Named;

public class RandomUserGenerator implements UserGenerator {
  private final Random rand = new Random();
  private final int from;
  private final int to;

  @Inject
  public RandomUserGenerator(@Named("user.from") int from, @Named("user.to") int to) {
    this.from = from;
    this.to = to;
  }

  @Override
  public String nextUser() {
    // The result lies in [from, to); for example, from=100 and to=200 gives 100 to 199. It needs
    // to greater than from, or nextInt throws IllegalArgumentException.
    return String.valueOf(rand.nextInt(to - from) + from);
  }
}
