/*
 * Serves BottleActivityViewModel's KeyModule flag, always true, as a Factory<Boolean>. create
 * returns a single shared instance held in InstanceHolder, which the JVM builds once, on the first
 * call.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.bottle;

import dagger.internal.Factory;

public final class BottleActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BottleActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BottleActivityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BottleActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BottleActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
