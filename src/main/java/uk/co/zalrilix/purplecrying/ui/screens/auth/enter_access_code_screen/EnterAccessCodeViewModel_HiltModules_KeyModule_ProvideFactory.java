/*
 * Supplies the true value that KeyModule.provide contributes to the map keyed by
 * EnterAccessCodeViewModel. The factory has no state, so create always returns one shared
 * instance, and get simply calls the static provide.
 */
package uk.co.zalrilix.purplecrying.ui.screens.auth.enter_access_code_screen;

import dagger.internal.Factory;

public final class EnterAccessCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EnterAccessCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EnterAccessCodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the shared instance on the first create call, and JVM class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final EnterAccessCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterAccessCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
