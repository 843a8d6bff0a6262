/*
 * Tests CombinedAction against a live keyspace through CassAttackModule, where the provider's
 * combined action empties a row that WriteAction just wrote, and with lambdas, where an action
 * that throws stops the ones after it and its exception reaches the caller.
 */
package com.quanotor.cassattack.actions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mycila.inject.jsr250.Jsr250;
import com.mycila.inject.jsr250.Jsr250Injector;
import com.quanotor.cassattack.ActionProvider;
import com.quanotor.cassattack.CassAttackModule;

import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.cassandra.thrift.ConsistencyLevel;
import org.junit.jupiter.api.Test;
import org.scale7.cassandra.pelops.Selector;
import org.scale7.cassandra.pelops.pool.IThriftPool;

class CombinedActionTest {
  @Test
  void readThenDeleteEmptiesWrittenRow() {
    Jsr250Injector injector = Jsr250.createInjector(new CassAttackModule());
    try {
      String user = "read-then-delete";
      injector.getInstance(WriteAction.class).perform(user);
      Selector selector = injector.getInstance(IThriftPool.class).createSelector();
      // The row must hold the written column first, so an empty row afterwards shows the combined
      // action deleted it.
      assertEquals(1, selector.getColumnsFromRow("CF", user, false, ConsistencyLevel.ONE).size());

      Action action;
      // The provider picks randomly, so it is asked until it returns a CombinedAction; the loop
      // never ends if none can be picked.
      do {
        action = injector.getInstance(ActionProvider.class).nextAction();
      } while (!(action instanceof CombinedAction));
      action.perform(user);
      assertTrue(selector.getColumnsFromRow("CF", user, false, ConsistencyLevel.ONE).isEmpty());
    } finally {
      // Destroying the injector runs its instances' JSR-250 pre-destroy methods even when an
      // assertion failed.
      injector.destroy();
    }
  }

  @Test
  void failedActionSkipsTheRest() {
    AtomicBoolean ran = new AtomicBoolean();
    CombinedAction action = new CombinedAction(user -> {
      throw new IllegalStateException();
    }, user -> ran.set(true));
    assertThrows(IllegalStateException.class, () -> action.perform("user"));
    assertFalse(ran.get());
  }
}
