// Part of the Pelops stand-in: queues column writes and sends them in one batch over CQL.
package org.scale7.cassandra.pelops;

import com.datastax.oss.driver.api.core.CqlSession;
import com.datastax.oss.driver.api.core.cql.BatchStatement;
import com.datastax.oss.driver.api.core.cql.BatchableStatement;
import com.datastax.oss.driver.api.core.cql.DefaultBatchType;
import com.datastax.oss.driver.api.core.cql.SimpleStatement;

import java.util.ArrayList;
import java.util.List;

import org.apache.cassandra.thrift.Column;
import org.apache.cassandra.thrift.ConsistencyLevel;

/**
 * Queues each writeColumn as a CQL INSERT with its TTL, then sends the queue as one unlogged batch
 * on execute and clears it.
 */
public class Mutator extends Operand {
  private final List<BatchableStatement<?>> queued = new ArrayList<>();

  public Mutator(CqlSession session) {
    super(session);
  }

  public Column newColumn(Bytes name, Bytes value, int ttl) {
    return new Column(name.bytes).setValue(value.bytes).setTtl(ttl);
  }

  public void writeColumn(String columnFamily, String rowKey, Column column) {
    queued.add(SimpleStatement.newInstance(
      "INSERT INTO " + table(columnFamily) + " (key, column1, value) VALUES (?, ?, ?) USING TTL ?",
      Bytes.fromUTF8(rowKey).bytes, column.bufferForName(), column.bufferForValue(), column.getTtl()));
  }

  public void execute(ConsistencyLevel level) {
    execute(BatchStatement.newInstance(DefaultBatchType.UNLOGGED, queued), level);
    queued.clear();
  }
}
