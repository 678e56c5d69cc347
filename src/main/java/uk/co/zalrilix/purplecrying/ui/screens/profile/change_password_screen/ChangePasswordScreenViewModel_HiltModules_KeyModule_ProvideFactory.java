/*
 * Exposes ChangePasswordScreenViewModel's KeyModule constant true as a Factory<Boolean>, calling
 * KeyModule.provide on each get.
 */
package uk.co.zalrilix.purplecrying.ui.screens.profile.change_password_screen;

import dagger.internal.Factory;

public final class ChangePasswordScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChangePasswordScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same instance. The holder class is initialized, and the instance built,
    // only on first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChangePasswordScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ChangePasswordScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangePasswordScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
