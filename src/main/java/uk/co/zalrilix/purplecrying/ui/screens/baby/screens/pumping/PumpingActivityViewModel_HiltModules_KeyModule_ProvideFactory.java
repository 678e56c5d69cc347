/*
 * Wraps the pumping KeyModule's constant in a Factory<Boolean>, so get always yields true through
 * provide.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping;

import dagger.internal.Factory;

public final class PumpingActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PumpingActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PumpingActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialised lazily the first time create reads INSTANCE, giving one shared factory.
   */
  private static final class InstanceHolder {
    private static final PumpingActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PumpingActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
