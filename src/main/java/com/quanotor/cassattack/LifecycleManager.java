/*
 * Blocks the caller until the run should end; the launcher destroys the injector once this
 * returns.
 */
package com.quanotor.cassattack;

public interface LifecycleManager {
  void awaitFinish();
}
