/*
 * Supplies KeyModule's boolean as a Dagger Factory of Boolean. create returns one shared instance
 * held by the nested InstanceHolder, which the JVM initialises only on first access. get boxes the
 * value that KeyModule.provide returns, which is always true.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping.pumping_edit;

import dagger.internal.Factory;

public final class PumpingActivityEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PumpingActivityEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PumpingActivityEditViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PumpingActivityEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PumpingActivityEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
