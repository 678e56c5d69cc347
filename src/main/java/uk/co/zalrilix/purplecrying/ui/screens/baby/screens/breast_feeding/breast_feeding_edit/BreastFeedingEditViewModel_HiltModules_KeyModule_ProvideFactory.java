/*
 * Exposes KeyModule's true flag for BreastFeedingEditViewModel as a Factory<Boolean>. get boxes
 * the result of the static provide, and create returns one shared instance.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding.breast_feeding_edit;

import dagger.internal.Factory;

public final class BreastFeedingEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BreastFeedingEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BreastFeedingEditViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder is initialized by the JVM only when create first reads INSTANCE, so the
   * shared factory is built lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final BreastFeedingEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BreastFeedingEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
