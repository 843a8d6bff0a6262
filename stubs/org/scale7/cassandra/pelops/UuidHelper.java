// Part of the Pelops stand-in: time UUIDs, handed on to java-driver-core's Uuids.
package org.scale7.cassandra.pelops;

import com.datastax.oss.driver.api.core.uuid.Uuids;

import java.util.UUID;

public class UuidHelper {
  public static long millisFromTimeUuid(UUID uuid) {
    return Uuids.unixTimestamp(uuid);
  }

  /**
   * The smallest time UUID of that millisecond, so equal times give equal UUIDs.
   */
  public static UUID nonUniqueTimeUuidForDate(long millis) {
    return Uuids.startOf(millis);
  }
}
