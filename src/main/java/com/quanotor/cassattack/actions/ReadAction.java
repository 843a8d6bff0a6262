/*
 * Reads every column of the user's row at consistency level ONE and discards the result, so only
 * the request load matters.
 */
package com.quanotor.cassattack.actions;

import org.apache.cassandra.thrift.ConsistencyLevel;
import org.scale7.cassandra.pelops.Selector;
import org.scale7.cassandra.pelops.pool.IThriftPool;

public class ReadAction extends CassandraAction {
  @Override
  protected void perform(String user, IThriftPool pool, String columnFamily) {
    Selector sel = pool.createSelector();
    // Passing false asks for columns in normal rather than reversed order.
    sel.getColumnsFromRow(columnFamily, user, false, ConsistencyLevel.ONE);
  }
}
