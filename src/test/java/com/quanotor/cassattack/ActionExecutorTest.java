/*
 * Runs an ActionExecutor under a JSR-250 injector with one action thread, a fixed user and an
 * action that throws on its first call, then checks that calls go on after that failure and stop
 * once the injector is destroyed.
 */
package com.quanotor.cassattack;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.inject.AbstractModule;
import com.google.inject.name.Names;
import com.mycila.inject.jsr250.Jsr250;
import com.mycila.inject.jsr250.Jsr250Injector;
import com.quanotor.cassattack.user.UserGenerator;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

class ActionExecutorTest {
  @Test
  @Timeout(10)
  void goesOnAfterFailedActionAndStopsOnDestroy() throws Exception {
    AtomicInteger calls = new AtomicInteger();
    Jsr250Injector injector = Jsr250.createInjector(new AbstractModule() {
      @Override
      protected void configure() {
        bindConstant().annotatedWith(Names.named("action.threads")).to(1);
        bind(ActionProvider.class).toInstance(() -> user -> {
          if (calls.incrementAndGet() == 1) {
            throw new IllegalStateException("first action fails");
          }
        });
        bind(UserGenerator.class).toInstance(() -> "user");
        bind(ActionExecutor.class).asEagerSingleton();
      }
    });
    // A third call proves calls went on after the failing first one; the 10-second timeout ends a
    // wait that never gets there.
    while (calls.get() < 3) {
      Thread.sleep(10);
    }
    injector.destroy();
    int stopped = calls.get();
    Thread.sleep(200);
    assertEquals(stopped, calls.get());
  }
}
