// Part of the Pelops stand-in: a pool that hands out the operations of one keyspace.
package org.scale7.cassandra.pelops.pool;

import org.scale7.cassandra.pelops.Mutator;
import org.scale7.cassandra.pelops.RowDeletor;
import org.scale7.cassandra.pelops.Selector;

public interface IThriftPool {
  Mutator createMutator();

  Selector createSelector();

  RowDeletor createRowDeletor();

  void shutdown();
}
