/*
 * Exposes FavoriteScreenViewModel's KeyModule constant true as a Factory<Boolean>, delegating to
 * KeyModule.provide on each call.
 */
package uk.co.zalrilix.purplecrying.ui.screens.favorites;

import dagger.internal.Factory;

public final class FavoriteScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FavoriteScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created the first time the holder class is initialized.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FavoriteScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FavoriteScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
