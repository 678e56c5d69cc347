/*
 * Adapts EditVaccineScreenViewModel_Factory to the EditVaccineScreenViewModel.Factory interface.
 * Code holding the interface can then build the view model from id, vaccine and vaccination. Each
 * create forwards unchanged to the wrapped factory's get. Both static methods wrap one new adapter
 * in an InstanceFactory, so their providers return that same adapter every time.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.screens.edit_vaccine_screen;

import com.dorvobex.fragment.VaccinationBabyActivityFields;
import com.dorvobex.fragment.Vaccine;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EditVaccineScreenViewModel_Factory_Impl implements EditVaccineScreenViewModel.Factory {
  private final EditVaccineScreenViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so outside code gets an adapter only through the static
   * methods.
   */
  EditVaccineScreenViewModel_Factory_Impl(EditVaccineScreenViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditVaccineScreenViewModel create(String id, Vaccine vaccine,
      VaccinationBabyActivityFields vaccination) {
    return delegateFactory.get(id, vaccine, vaccination);
  }

  public static Provider<EditVaccineScreenViewModel.Factory> create(
      EditVaccineScreenViewModel_Factory delegateFactory) {
    // This one returns the adapter typed as a javax.inject.Provider.
    return InstanceFactory.create(new EditVaccineScreenViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<EditVaccineScreenViewModel.Factory> createFactoryProvider(
      EditVaccineScreenViewModel_Factory delegateFactory) {
    // Same as the other static method, but the result is typed as dagger.internal.Provider.
    return InstanceFactory.create(new EditVaccineScreenViewModel_Factory_Impl(delegateFactory));
  }
}
