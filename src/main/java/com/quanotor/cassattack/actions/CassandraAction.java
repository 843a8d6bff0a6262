/*
 * Hands the injected pool and a fixed column family name to subclasses, so each concrete action
 * only says which Cassandra operation to run for the user's row.
 */
package com.quanotor.cassattack.actions;

import javax.inject.Inject;

import org.scale7.cassandra.pelops.pool.IThriftPool;

public abstract class CassandraAction implements Action {
  private static final String COLUMN_FAMILY = "CF";

  @Inject
  private IThriftPool pool;

  @Override
  public final void perform(String user) {
    perform(user, pool, COLUMN_FAMILY);
  }

  protected abstract void perform(String user, IThriftPool pool, String columnFamily);
}
