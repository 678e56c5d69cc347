/*
 * Presents KeyModule.provide() as a Dagger Factory of Boolean. create() returns one shared
 * instance, kept in a nested holder class that is loaded on first use. get() boxes the constant
 * true obtained through the static provide().
 */
package uk.co.zalrilix.purplecrying.ui.screens.auth.recover_code_screen;

import dagger.internal.Factory;

public final class RecoverCodeScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecoverCodeScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecoverCodeScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RecoverCodeScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecoverCodeScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
