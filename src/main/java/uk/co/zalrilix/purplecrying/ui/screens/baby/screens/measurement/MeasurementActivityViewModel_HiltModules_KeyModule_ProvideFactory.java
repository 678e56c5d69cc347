/*
 * Supplies the measurement KeyModule's value as a Factory<Boolean>. Both get and provide end in
 * KeyModule.provide, so the result is always true.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.measurement;

import dagger.internal.Factory;

public final class MeasurementActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MeasurementActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MeasurementActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single instance is created by ordinary class initialisation the first time create touches
   * this holder, and is reused after that.
   */
  private static final class InstanceHolder {
    private static final MeasurementActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeasurementActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
