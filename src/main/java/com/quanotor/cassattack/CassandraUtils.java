/*
 * Helpers for time-based UUIDs: a new one for the current time, the millisecond time held in one,
 * and a non-unique one for a given time.
 */
package com.quanotor.cassattack;

import com.eaio.uuid.UUIDGen;

import java.util.UUID;

import org.scale7.cassandra.pelops.UuidHelper;

public class CassandraUtils {
  public static UUID createUuid() {
    // Combines the generator's time value and its clock-sequence-and-node value as the two 64-bit
    // halves of the UUID.
    return new UUID(UUIDGen.newTime(), UUIDGen.getClockSeqAndNode());
  }

  public static long getTimeInMillis(UUID uuid) {
    return UuidHelper.millisFromTimeUuid(uuid);
  }

  public static UUID uuidForDate(long time) {
    return UuidHelper.nonUniqueTimeUuidForDate(time);
  }
}
