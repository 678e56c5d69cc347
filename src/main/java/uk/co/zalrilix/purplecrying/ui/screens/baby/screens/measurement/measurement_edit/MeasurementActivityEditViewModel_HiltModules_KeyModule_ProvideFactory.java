/*
 * Exposes the edit view model's KeyModule.provide as a Factory<Boolean>. get boxes the boolean
 * that provide returns, which is always true.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.measurement.measurement_edit;

import dagger.internal.Factory;

public final class MeasurementActivityEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, which class initialisation of InstanceHolder builds the first
   * time this method runs.
   */
  public static MeasurementActivityEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MeasurementActivityEditViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MeasurementActivityEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeasurementActivityEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
