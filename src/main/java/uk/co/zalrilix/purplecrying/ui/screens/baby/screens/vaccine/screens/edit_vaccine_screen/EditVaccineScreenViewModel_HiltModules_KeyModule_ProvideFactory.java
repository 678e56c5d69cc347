/*
 * Exposes KeyModule's constant true as a Factory<Boolean>, calling KeyModule.provide on each
 * request.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.screens.edit_vaccine_screen;

import dagger.internal.Factory;

public final class EditVaccineScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean here.
    return provide();
  }

  public static EditVaccineScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns one shared instance. The holder class, and so the instance, is first
    // initialized on the first call, and JVM class initialization runs that only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditVaccineScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EditVaccineScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditVaccineScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
