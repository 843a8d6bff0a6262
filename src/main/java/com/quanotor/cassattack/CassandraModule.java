/*
 * Builds the Cassandra connection pool from named settings. A singleton cluster is made from the
 * host list, port, timeout and discovery flag. That cluster feeds a provider that builds one pool
 * for the keyspace and hands the same pool to every caller. The provider's pre-destroy hook shuts
 * the pool down when the injector is destroyed.
 */
package com.quanotor.cassattack;

import com.google.inject.AbstractModule;
import com.google.inject.Provides;

import javax.annotation.PreDestroy;
import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.scale7.cassandra.pelops.Cluster;
import org.scale7.cassandra.pelops.pool.CommonsBackedPool;
import org.scale7.cassandra.pelops.pool.IThriftPool;

public class CassandraModule extends AbstractModule {
  @Singleton
  public static class PoolProvider implements Provider<IThriftPool> {
    /**
     * Created once in the constructor and returned by every get call.
     */
    private IThriftPool pool;

    @Inject
    public PoolProvider(Cluster cluster,
      @Named("cassandra.keyspace") String keyspace,
      @Named("cassandra.maxWait") int maxWait,
      @Named("cassandra.maxActivePerNode") int maxActivePerNode,
      @Named("cassandra.maxIdlePerNode") int maxIdlePerNode,
      @Named("cassandra.minIdlePerNode") int minIdlePerNode,
      @Named("cassandra.maxTotal") int maxTotal,
      @Named("cassandra.nodeDownSuspensionMillis") int nodeDownSuspensionMillis
    ) {
      // Maps each named setting onto the pool policy: the wait for a free connection, per-node
      // active and idle bounds, an overall cap, and how long a node that is down stays suspended.
      CommonsBackedPool.Policy policy = new CommonsBackedPool.Policy();
      policy.setMaxWaitForConnection(maxWait);
      policy.setMaxActivePerNode(maxActivePerNode);
      policy.setMaxIdlePerNode(maxIdlePerNode);
      policy.setMinIdlePerNode(minIdlePerNode);
      policy.setMaxTotal(maxTotal);
      policy.setNodeDownSuspensionMillis(nodeDownSuspensionMillis);

      pool = new CommonsBackedPool(cluster, keyspace, policy, null);
    }

    @PreDestroy
    public void onStop() {
      pool.shutdown();
    }

    @Override
    public IThriftPool get() {
      return pool;
    }
  }

  @Override
  protected void configure() {
    // Eager, so the pool is built at startup, before any action asks for it.
    bind(IThriftPool.class).toProvider(PoolProvider.class).asEagerSingleton();
  }

  @Provides
  @Singleton
  public Cluster createCluster(
    @Named("cassandra.hosts") String hosts,
    @Named("cassandra.port") int port,
    @Named("cassandra.thriftTimeout") int thriftTimeout,
    @Named("cassandra.nodeDiscovery") boolean nodeDiscovery
  ) {
    return new Cluster(hosts, port, thriftTimeout, nodeDiscovery);
  }
}
