/*
 * Wraps KeyModule.provide() in a Dagger Factory of Boolean. create() hands out one instance held
 * in a nested holder class, which is initialized when first accessed. get() returns the constant
 * true boxed as a Boolean.
 */
package uk.co.zalrilix.purplecrying.ui.screens.auth.sign_in_screens.forgot_password;

import dagger.internal.Factory;

public final class ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ForgotPasswordViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
