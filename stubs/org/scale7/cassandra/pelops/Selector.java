// Part of the Pelops stand-in: reads a row's columns over CQL.
package org.scale7.cassandra.pelops;

import com.datastax.oss.driver.api.core.CqlSession;
import com.datastax.oss.driver.api.core.cql.Row;
import com.datastax.oss.driver.api.core.cql.SimpleStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.cassandra.thrift.Column;
import org.apache.cassandra.thrift.ConsistencyLevel;

public class Selector extends Operand {
  public Selector(CqlSession session) {
    super(session);
  }

  /**
   * The row's columns in column order, or in reverse order when reversed is set.
   */
  public List<Column> getColumnsFromRow(String columnFamily, String rowKey, boolean reversed,
    ConsistencyLevel level)
  {
    List<Column> columns = new ArrayList<>();
    for (Row row : execute(SimpleStatement.newInstance(
      "SELECT column1, value, TTL(value) FROM " + table(columnFamily) + " WHERE key = ?",
      Bytes.fromUTF8(rowKey).bytes), level)) {
      columns.add(new Column(row.getByteBuffer(0)).setValue(row.getByteBuffer(1)).setTtl(row.getInt(2)));
    }
    if (reversed) {
      Collections.reverse(columns);
    }
    return columns;
  }
}
