/*
 * Exposes KeyModule's boolean map entry as a Dagger Factory: get() and the static provide() both
 * return KeyModule.provide(), and get() boxes the value.
 */
package uk.co.zalrilix.purplecrying.ui.screens.profile.user_profile_screen;

import dagger.internal.Factory;

public final class UserProfileScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserProfileScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserProfileScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the single shared factory until create() first reads INSTANCE,
   * relying on lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final UserProfileScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserProfileScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
