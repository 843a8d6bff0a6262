/*
 * Builds strings of 128 random decimal digits, drawing every digit from one Random per instance.
 */
package com.quanotor.cassattack.data;

import java.util.Random;

public class RandomDataGenerator implements DataGenerator {
  private static final int LEN = 128;

  private final Random rand = new Random();

  @Override
  public String nextData() {
    StringBuffer sb = new StringBuffer(LEN);
    for (int i = 0; i < LEN; i++) {
      // Adding 0 to 9 to '0' yields the characters '0' to '9'; for example, 7 gives '7'.
      sb.append((char) ('0' + rand.nextInt(10)));
    }
    return sb.toString();
  }
}
