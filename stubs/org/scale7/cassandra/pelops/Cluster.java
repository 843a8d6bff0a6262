// Stand-in for Pelops' Cluster, which no reachable registry serves: it keeps the contact points and
// the request timeout, and opens java-driver-core sessions with them.
package org.scale7.cassandra.pelops;

import com.datastax.oss.driver.api.core.CqlIdentifier;
import com.datastax.oss.driver.api.core.CqlSession;
import com.datastax.oss.driver.api.core.config.DefaultDriverOption;
import com.datastax.oss.driver.api.core.config.DriverConfigLoader;
import com.datastax.oss.driver.internal.core.loadbalancing.DcInferringLoadBalancingPolicy;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class Cluster {
  private final List<InetSocketAddress> contactPoints = new ArrayList<>();
  private final int timeout;

  /**
   * The driver discovers the other nodes itself, so nodeDiscovery changes nothing here.
   */
  public Cluster(String hosts, int port, int thriftTimeout, boolean nodeDiscovery) {
    for (String host : hosts.split(",")) {
      contactPoints.add(new InetSocketAddress(host.trim(), port));
    }
    this.timeout = thriftTimeout;
  }

  /**
   * Opens a session on the keyspace, or on none when it is null.
   */
  public CqlSession connect(String keyspace) {
    return CqlSession.builder()
      .addContactPoints(contactPoints)
      .withKeyspace(keyspace == null ? null : CqlIdentifier.fromCql(keyspace))
      .withConfigLoader(DriverConfigLoader.programmaticBuilder()
        .withDuration(DefaultDriverOption.REQUEST_TIMEOUT, Duration.ofMillis(timeout))
        .withClass(DefaultDriverOption.LOAD_BALANCING_POLICY_CLASS, DcInferringLoadBalancingPolicy.class)
        .build())
      .build();
  }
}
