/*
 * Serves BreastFeedingViewModel's KeyModule flag, always true, as a Factory<Boolean>. create
 * returns one shared instance from InstanceHolder, which the JVM initializes once, on the first
 * call to create.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding;

import dagger.internal.Factory;

public final class BreastFeedingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BreastFeedingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BreastFeedingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BreastFeedingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BreastFeedingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
