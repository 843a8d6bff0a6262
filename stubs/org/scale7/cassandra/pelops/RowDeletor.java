// Part of the Pelops stand-in: deletes whole rows over CQL.
package org.scale7.cassandra.pelops;

import com.datastax.oss.driver.api.core.CqlSession;
import com.datastax.oss.driver.api.core.cql.SimpleStatement;

import org.apache.cassandra.thrift.ConsistencyLevel;

/**
 * Deletes a whole row with one CQL DELETE on its UTF-8 key.
 */
public class RowDeletor extends Operand {
  public RowDeletor(CqlSession session) {
    super(session);
  }

  public void deleteRow(String columnFamily, String rowKey, ConsistencyLevel level) {
    execute(SimpleStatement.newInstance(
      "DELETE FROM " + table(columnFamily) + " WHERE key = ?", Bytes.fromUTF8(rowKey).bytes), level);
  }
}
