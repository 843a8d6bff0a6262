package com.quanotor.cassattack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.datastax.oss.driver.api.core.CqlSession;
import com.datastax.oss.driver.api.core.cql.Row;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.scale7.cassandra.pelops.Cluster;

class LauncherTest {
  @Test
  void timedRunLeavesRowsOfNewColumns() {
    long start = System.currentTimeMillis();
    Launcher.main(new String[0]);
    assertTrue(System.currentTimeMillis() - start >= 2000);

    try (CqlSession session = new Cluster("127.0.0.1", 9042, 5000, false).connect("cassattack")) {
      int written = 0;
      for (Row row : session.execute("SELECT key, column1, value, TTL(value), WRITETIME(value) FROM \"CF\"")) {
        // WRITETIME is in microseconds, so start is multiplied by 1000; rows from earlier runs are
        // skipped.
        if (row.getLong(4) < start * 1000) {
          continue;
        }
        written++;
        int user = Integer.parseInt(StandardCharsets.UTF_8.decode(row.getByteBuffer(0)).toString());
        assertTrue(user >= 100 && user < 120);
        ByteBuffer name = row.getByteBuffer(1);
        assertEquals(1, new UUID(name.getLong(), name.getLong()).version());
        assertTrue(StandardCharsets.UTF_8.decode(row.getByteBuffer(2)).toString().matches("[0-9]{128}"));
        assertTrue(row.getInt(3) > 0 && row.getInt(3) <= 600);
      }
      assertTrue(written > 0);
    }
  }
}
