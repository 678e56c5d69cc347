/*
 * Exposes KeyModule's true flag for CryingActivityViewModel as a Factory<Boolean>. get boxes the
 * result of provide, and create returns one shared instance.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.crying;

import dagger.internal.Factory;

public final class CryingActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CryingActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CryingActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building INSTANCE until create first touches it, and JVM class
   * initialization runs that only once.
   */
  private static final class InstanceHolder {
    private static final CryingActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CryingActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
