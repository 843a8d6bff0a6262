// Part of the Pelops stand-in: what Mutator, Selector and RowDeletor share, a session and the
// way a statement is sent to it over CQL.
package org.scale7.cassandra.pelops;

import com.datastax.oss.driver.api.core.CqlIdentifier;
import com.datastax.oss.driver.api.core.CqlSession;
import com.datastax.oss.driver.api.core.DefaultConsistencyLevel;
import com.datastax.oss.driver.api.core.cql.ResultSet;
import com.datastax.oss.driver.api.core.cql.Statement;

import org.apache.cassandra.thrift.ConsistencyLevel;

abstract class Operand {
  private final CqlSession session;

  Operand(CqlSession session) {
    this.session = session;
  }

  /**
   * A column family is a table of the Thrift shape (key, column1, value) under its quoted name.
   */
  static String table(String columnFamily) {
    return CqlIdentifier.fromInternal(columnFamily).asCql(true);
  }

  ResultSet execute(Statement<?> statement, ConsistencyLevel level) {
    return session.execute(statement.setConsistencyLevel(DefaultConsistencyLevel.valueOf(level.name())));
  }
}
