/*
 * Exposes KeyModule.provide through Dagger's Factory interface, so the container can obtain the
 * boolean marker for DiaperActivityViewModel like any other binding.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.diaper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DiaperActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true returned by the static provide.
    return provide();
  }

  public static DiaperActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DiaperActivityViewModel_HiltModules.KeyModule.provide();
  }

  // The holder is initialised on the first create call, so one shared instance is built lazily
  // without locking; sharing it is harmless because it holds no state.
  private static final class InstanceHolder {
    private static final DiaperActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiaperActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
