/*
 * Wraps SleepingActivityEditViewModel_HiltModules.KeyModule.provide in a Dagger Factory of
 * Boolean. create always returns the one instance that InstanceHolder builds on first access. get
 * boxes the true result of provide on each call.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.sleeping.sleeping_edit;

import dagger.internal.Factory;

public final class SleepingActivityEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SleepingActivityEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SleepingActivityEditViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SleepingActivityEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SleepingActivityEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
