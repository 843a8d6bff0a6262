// Part of the Pelops stand-in: one java-driver-core session on the keyspace, which manages its own
// connections; the Policy only keeps the values it is given.
package org.scale7.cassandra.pelops.pool;

import com.datastax.oss.driver.api.core.CqlSession;

import org.scale7.cassandra.pelops.Cluster;
import org.scale7.cassandra.pelops.Mutator;
import org.scale7.cassandra.pelops.RowDeletor;
import org.scale7.cassandra.pelops.Selector;

public class CommonsBackedPool implements IThriftPool {
  public static class Policy {
    private int maxWaitForConnection;
    private int maxActivePerNode;
    private int maxIdlePerNode;
    private int minIdlePerNode;
    private int maxTotal;
    private int nodeDownSuspensionMillis;

    public void setMaxWaitForConnection(int value) { maxWaitForConnection = value; }
    public void setMaxActivePerNode(int value) { maxActivePerNode = value; }
    public void setMaxIdlePerNode(int value) { maxIdlePerNode = value; }
    public void setMinIdlePerNode(int value) { minIdlePerNode = value; }
    public void setMaxTotal(int value) { maxTotal = value; }
    public void setNodeDownSuspensionMillis(int value) { nodeDownSuspensionMillis = value; }
  }

  private final CqlSession session;

  /**
   * Connects at once, so a node that can't be reached fails here. The program passes null as the
   * last argument, and the stand-in has no use for it.
   */
  public CommonsBackedPool(Cluster cluster, String keyspace, Policy policy, Object unused) {
    this.session = cluster.connect(keyspace);
  }

  @Override
  public Mutator createMutator() {
    return new Mutator(session);
  }

  @Override
  public Selector createSelector() {
    return new Selector(session);
  }

  @Override
  public RowDeletor createRowDeletor() {
    return new RowDeletor(session);
  }

  @Override
  public void shutdown() {
    session.close();
  }
}
