/*
 * Exposes SleepingActivityViewModel_HiltModules.KeyModule.provide as a Dagger Factory of Boolean.
 * create returns a single instance that InstanceHolder builds on first access. get boxes the true
 * value that provide forwards.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.sleeping;

import dagger.internal.Factory;

public final class SleepingActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SleepingActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SleepingActivityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SleepingActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SleepingActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
