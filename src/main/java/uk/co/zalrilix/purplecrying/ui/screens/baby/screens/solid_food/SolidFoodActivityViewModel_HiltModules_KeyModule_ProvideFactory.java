/*
 * Exposes KeyModule.provide as a Dagger Factory<Boolean>. get returns the static result, and
 * create hands out one shared instance held in InstanceHolder.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.solid_food;

import dagger.internal.Factory;

public final class SolidFoodActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SolidFoodActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SolidFoodActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building INSTANCE until create first touches it, and JVM class
   * initialization runs that construction once.
   */
  private static final class InstanceHolder {
    private static final SolidFoodActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SolidFoodActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
