/*
 * Exposes KeyModule's true flag for CryingActivityEditViewModel as a Factory<Boolean>. get boxes
 * the static provide result, and create returns one shared instance.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.crying.crying_edit;

import dagger.internal.Factory;

public final class CryingActivityEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CryingActivityEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CryingActivityEditViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is created only when create first reads it, and the JVM runs that class
   * initialization once.
   */
  private static final class InstanceHolder {
    private static final CryingActivityEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CryingActivityEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
