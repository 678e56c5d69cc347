/*
 * Presents VaccineViewModel_HiltModules.KeyModule.provide as a Dagger Factory<Boolean>. get
 * delegates to the static provide, and create returns one instance kept in InstanceHolder, built
 * when first requested.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine;

import dagger.internal.Factory;

public final class VaccineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VaccineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VaccineViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final VaccineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VaccineViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
