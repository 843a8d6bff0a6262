/*
 * Wires the load tool together. Configuration comes from environment variables, system properties
 * and a properties file, and Cassandra access comes from its own module. Generators, actions and
 * the executor are eager singletons, so the executor's threads start as soon as the injector is
 * built.
 */
package com.quanotor.cassattack;

import com.google.inject.AbstractModule;
import com.google.inject.Provides;
import com.quanotor.cassattack.actions.CombinedAction;
import com.quanotor.cassattack.actions.DeleteAction;
import com.quanotor.cassattack.actions.ReadAction;
import com.quanotor.cassattack.actions.WriteAction;
import com.quanotor.cassattack.data.DataGenerator;
import com.quanotor.cassattack.data.RandomDataGenerator;
import com.quanotor.cassattack.user.RandomUserGenerator;
import com.quanotor.cassattack.user.UserGenerator;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import org.nnsoft.guice.rocoto.configuration.ConfigurationModule;

public class CassAttackModule extends AbstractModule {
  @Override
  protected void configure() {
    install(new ConfigurationModule() {

      @Override
      protected void bindConfigurations() {
        bindEnvironmentVariables();
        bindSystemProperties();
        bindProperties("cassattack.properties");
      }
    });
    install(new CassandraModule());

    bind(DataGenerator.class).to(RandomDataGenerator.class).asEagerSingleton();

    bind(UserGenerator.class).to(RandomUserGenerator.class).asEagerSingleton();

    bind(ReadAction.class).asEagerSingleton();
    bind(DeleteAction.class).asEagerSingleton();
    bind(WriteAction.class).asEagerSingleton();

    bind(ActionExecutor.class).asEagerSingleton();
  }

  @Provides
  @Singleton
  public ActionProvider createActionProvider(ReadAction read, WriteAction write, DeleteAction delete)
  {
    SimpleActionProvider ap = new SimpleActionProvider();
    // The weights total 6, so about five in six picks are writes. The remaining one in six reads a
    // user's row and then deletes that same row.
    ap.addAction(write, 5);
    ap.addAction(new CombinedAction(read, delete), 1);
    return ap;
  }

  @Provides
  @Singleton
  public LifecycleManager createLifecycleManager(
    @Named("time.unit") final TimeUnit unit,
    @Named("time.count") final long count)
  {
    // Finishing here means only that the configured time has passed. An interrupt cuts the sleep
    // short and is ignored, so shutdown then begins early.
    return new LifecycleManager() {
      @Override
      public void awaitFinish() {
        try {
          Thread.sleep(unit.toMillis(count));
        } catch (InterruptedException e) {}
      }
    };
  }
}
