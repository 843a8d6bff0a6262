/*
 * Deletes the whole row keyed by the user name from the column family, waiting for acknowledgement
 * from one replica.
 */
package com.quanotor.cassattack.actions;

import org.apache.cassandra.thrift.ConsistencyLevel;
import org.scale7.cassandra.pelops.RowDeletor;
import org.scale7.cassandra.pelops.pool.IThriftPool;

public class DeleteAction extends CassandraAction {
  @Override
  protected void perform(String user, IThriftPool pool, String columnFamily) {
    // A new deletor is taken from the shared pool on each call.
    RowDeletor d = pool.createRowDeletor();
    d.deleteRow(columnFamily, user, ConsistencyLevel.ONE);
  }
}
