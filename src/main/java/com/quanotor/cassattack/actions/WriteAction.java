/*
 * Adds one column to the user's row per call. The column name is a new time-based UUID, so writes
 * accumulate rather than overwrite. The value is generated text that expires after the configured
 * TTL.
 */
package com.quanotor.cassattack.actions;

import com.quanotor.cassattack.CassandraUtils;
import com.quanotor.cassattack.data.DataGenerator;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.cassandra.thrift.ConsistencyLevel;
import org.scale7.cassandra.pelops.Bytes;
import org.scale7.cassandra.pelops.Mutator;
import org.scale7.cassandra.pelops.pool.IThriftPool;

public class WriteAction extends CassandraAction {
  @Inject
  private DataGenerator dataGenerator;

  @Inject
  @Named("data.ttl")
  private int ttl;

  @Override
  protected void perform(String user, IThriftPool pool, String columnFamily) {
    Mutator mutator = pool.createMutator();
    // A fresh UUID per write gives each column a distinct name within the row.
    UUID uuid = CassandraUtils.createUuid();
    String data = dataGenerator.nextData();

    mutator.writeColumn(columnFamily, user, mutator.newColumn(
                          Bytes.fromUuid(uuid),
                          Bytes.fromUTF8(data),
                          ttl));

    // Nothing reaches Cassandra until execute sends the pending column, which is acknowledged by
    // one replica.
    mutator.execute(ConsistencyLevel.ONE);
  }
}
