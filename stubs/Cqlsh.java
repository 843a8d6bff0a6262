// Stand-in for cqlsh, which no reachable registry serves: applies the statements of a .cql file,
// separated by ';', through java-driver-core. Usage: Cqlsh HOST PORT FILE.
import com.datastax.oss.driver.api.core.CqlSession;

import java.nio.file.Files;
import java.nio.file.Path;

import org.scale7.cassandra.pelops.Cluster;

public class Cqlsh {
  public static void main(String[] args) throws Exception {
    // Schema changes on a fresh node can take longer than the driver's default timeout.
    try (CqlSession session = new Cluster(args[0], Integer.parseInt(args[1]), 30000, false).connect(null)) {
      for (String statement : Files.readString(Path.of(args[2])).split(";")) {
        if (!statement.isBlank()) {
          session.execute(statement);
        }
      }
    }
  }
}
