/*
 * Builds the injector, which starts the executor threads through eager singletons and
 * post-construct hooks. It then blocks on the lifecycle manager until the run should end. Finally
 * it destroys the injector, so pre-destroy hooks stop the threads and shut the pool.
 */
package com.quanotor.cassattack;

import com.mycila.inject.jsr250.Jsr250;
import com.mycila.inject.jsr250.Jsr250Injector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Launcher {
  private static final Logger log = LoggerFactory.getLogger(Launcher.class);

  public static void main(String[] args) {
    try {
      Jsr250Injector injector = Jsr250.createInjector(new CassAttackModule());

      LifecycleManager lcm = injector.getInstance(LifecycleManager.class);
      lcm.awaitFinish();

      injector.destroy();
    } catch (Exception e) {
      log.error("Error in main thread", e);
    }
  }
}
