/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. create() returns one shared instance
 * from a nested holder class that is loaded on first use. get() boxes the constant true.
 */
package uk.co.zalrilix.purplecrying.ui.screens.auth.sign_up_screens;

import dagger.internal.Factory;

public final class EmailSignUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmailSignUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmailSignUpViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EmailSignUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailSignUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
