/*
 * Serves KeyModule's constant true flag as a Factory<Boolean>. create returns one shared instance
 * kept in InstanceHolder, which the JVM initializes once, on the first call to create.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby;

import dagger.internal.Factory;

public final class BabyScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BabyScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BabyScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BabyScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BabyScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
