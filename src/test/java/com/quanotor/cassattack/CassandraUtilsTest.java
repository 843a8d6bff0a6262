/*
 * Checks that createUuid gives a version-1 UUID stamped within a second of now, and that
 * uuidForDate gives the same UUID for the same millisecond and round-trips its time through
 * getTimeInMillis.
 */
package com.quanotor.cassattack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.junit.jupiter.api.Test;

class CassandraUtilsTest {
  @Test
  void createdUuidIsTimeBasedOnNow() {
    UUID uuid = CassandraUtils.createUuid();
    assertEquals(1, uuid.version());
    assertTrue(Math.abs(CassandraUtils.getTimeInMillis(uuid) - System.currentTimeMillis()) < 1000);
  }

  @Test
  void uuidForDateDependsOnlyOnTime() {
    long time = 1_700_000_000_123L;
    assertEquals(CassandraUtils.uuidForDate(time), CassandraUtils.uuidForDate(time));
    assertEquals(time, CassandraUtils.getTimeInMillis(CassandraUtils.uuidForDate(time)));
  }
}
