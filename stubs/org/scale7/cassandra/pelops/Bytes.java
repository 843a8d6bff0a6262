// Part of the Pelops stand-in: a byte sequence for column names and values.
package org.scale7.cassandra.pelops;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class Bytes {
  final ByteBuffer bytes;

  private Bytes(ByteBuffer bytes) {
    this.bytes = bytes;
  }

  public static Bytes fromUuid(UUID uuid) {
    return new Bytes(ByteBuffer.allocate(16)
      .putLong(uuid.getMostSignificantBits())
      .putLong(uuid.getLeastSignificantBits())
      .flip());
  }

  public static Bytes fromUTF8(String value) {
    return new Bytes(ByteBuffer.wrap(value.getBytes(StandardCharsets.UTF_8)));
  }
}
