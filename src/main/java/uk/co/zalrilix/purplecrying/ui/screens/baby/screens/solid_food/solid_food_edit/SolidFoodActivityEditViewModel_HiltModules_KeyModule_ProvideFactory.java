/*
 * Wraps KeyModule.provide in a Dagger Factory<Boolean>, and create returns one shared instance
 * from a holder class.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.solid_food.solid_food_edit;

import dagger.internal.Factory;

public final class SolidFoodActivityEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing goes through Boolean.valueOf, so each call returns the same cached Boolean.TRUE
    // object.
    return provide();
  }

  public static SolidFoodActivityEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SolidFoodActivityEditViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SolidFoodActivityEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SolidFoodActivityEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
