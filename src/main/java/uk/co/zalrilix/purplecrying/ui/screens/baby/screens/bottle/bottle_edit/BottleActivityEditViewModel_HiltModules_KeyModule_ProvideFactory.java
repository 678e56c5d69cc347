/*
 * Serves BottleActivityEditViewModel's KeyModule flag, always true, as a Factory<Boolean>. create
 * hands out one shared instance from InstanceHolder, which the JVM initializes once, on the first
 * call to create.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.bottle.bottle_edit;

import dagger.internal.Factory;

public final class BottleActivityEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BottleActivityEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BottleActivityEditViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BottleActivityEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BottleActivityEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
