/*
 * Runs a fixed set of worker threads. Each worker keeps pairing a weighted-random action with a
 * generated user and performing it until the container shuts the set down. Threads are created in
 * the constructor, started by the post-construct hook and stopped by the pre-destroy hook. The
 * provider and the user generator are called from every worker at the same time.
 */
package com.quanotor.cassattack;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.quanotor.cassattack.actions.Action;
import com.quanotor.cassattack.user.UserGenerator;

import java.util.List;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.inject.Inject;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActionExecutor {
  private static final Logger log = LoggerFactory.getLogger(ActionExecutor.class);

  private final ActionProvider actionProvider;
  private final UserGenerator userGenerator;

  private class ActionExecutorThread extends Thread {
    /**
     * Volatile, so the write made by stop on another thread is seen by this loop. The flag is only
     * checked between actions, so an action already running finishes first.
     */
    volatile boolean keepRunning = true;

    @Override
    public void run() {
      log.info("Thread started");
      while (keepRunning) {
        try {
          Action action = actionProvider.nextAction();
          String user = userGenerator.nextUser();

          action.perform(user);
        } catch (Exception e) {
          log.error("Error in action executor thread", e);
        }
      }
      log.info("Thread stopped");
    }
  }

  private final List<ActionExecutorThread> threads = Lists.newArrayList();

  @Inject
  public ActionExecutor(
    @Named("action.threads") int threadsCount,
    ActionProvider actionProvider,
    UserGenerator userGenerator)
  {
    this.actionProvider = Preconditions.checkNotNull(actionProvider);
    this.userGenerator = Preconditions.checkNotNull(userGenerator);

    // A count of zero or less leaves the list empty, and start and stop then do nothing.
    for (int i = 0; i < threadsCount; i++) {
      threads.add(new ActionExecutorThread());
    }
  }

  @PostConstruct
  private void start() {
    log.info("Starting executor threads");

    for (ActionExecutorThread thread : threads) {
      thread.start();
    }

    log.info("Executor threads started");
  }

  @PreDestroy
  private void stop() {
    log.info("Stopping executor threads");

    // Every flag is cleared before any join, so all threads wind down together rather than one
    // after another.
    for (ActionExecutorThread thread : threads) {
      thread.keepRunning = false;
    }

    for (ActionExecutorThread thread : threads) {
      try {
        thread.join();
      } catch (Exception e) {
        log.error("Error on executor thread stop");
      }
    }

    log.info("Executor threads stopped");
  }
}
