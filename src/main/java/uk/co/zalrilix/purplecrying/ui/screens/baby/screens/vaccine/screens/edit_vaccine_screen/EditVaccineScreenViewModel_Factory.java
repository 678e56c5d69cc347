/*
 * Builds EditVaccineScreenViewModel objects that need three caller values (id, vaccine,
 * vaccination) plus a VaccineRepository. get takes the caller values, pulls the repository from
 * the stored provider, and hands all four to newInstance.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.screens.edit_vaccine_screen;

import com.dorvobex.fragment.VaccinationBabyActivityFields;
import com.dorvobex.fragment.Vaccine;

import javax.inject.Provider;

import uk.co.zalrilix.purplecrying.repository.VaccineRepository;

public final class EditVaccineScreenViewModel_Factory {
  private final Provider<VaccineRepository> vaccineRepositoryProvider;

  public EditVaccineScreenViewModel_Factory(
      Provider<VaccineRepository> vaccineRepositoryProvider) {
    this.vaccineRepositoryProvider = vaccineRepositoryProvider;
  }

  public EditVaccineScreenViewModel get(String id, Vaccine vaccine,
      VaccinationBabyActivityFields vaccination) {
    // The provider is asked for a repository on every call. Whether view models share one
    // repository depends on how that provider is bound.
    return newInstance(id, vaccine, vaccination, vaccineRepositoryProvider.get());
  }

  public static EditVaccineScreenViewModel_Factory create(
      Provider<VaccineRepository> vaccineRepositoryProvider) {
    return new EditVaccineScreenViewModel_Factory(vaccineRepositoryProvider);
  }

  /**
   * The constructor receives the arguments in this order: id, vaccine, vaccination, repository.
   */
  public static EditVaccineScreenViewModel newInstance(String id, Vaccine vaccine,
      VaccinationBabyActivityFields vaccination, VaccineRepository vaccineRepository) {
    return new EditVaccineScreenViewModel(id, vaccine, vaccination, vaccineRepository);
  }
}
