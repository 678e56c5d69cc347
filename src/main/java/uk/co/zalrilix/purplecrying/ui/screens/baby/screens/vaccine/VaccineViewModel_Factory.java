/*
 * Creates VaccineViewModel instances that need only injected dependencies, a VaccineRepository and
 * a BabyRepository. Unlike the solid food factories, it implements Factory<VaccineViewModel> with
 * a get that takes no arguments. Each get pulls both repositories from their providers and passes
 * them to newInstance, and create builds the factory from the two providers.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.zalrilix.purplecrying.repository.BabyRepository;
import uk.co.zalrilix.purplecrying.repository.VaccineRepository;

public final class VaccineViewModel_Factory implements Factory<VaccineViewModel> {
  private final Provider<VaccineRepository> vaccineRepositoryProvider;

  private final Provider<BabyRepository> babyRepositoryProvider;

  public VaccineViewModel_Factory(Provider<VaccineRepository> vaccineRepositoryProvider,
      Provider<BabyRepository> babyRepositoryProvider) {
    this.vaccineRepositoryProvider = vaccineRepositoryProvider;
    this.babyRepositoryProvider = babyRepositoryProvider;
  }

  @Override
  public VaccineViewModel get() {
    // The vaccine repository is resolved before the baby repository, matching the order of the
    // constructor parameters.
    return newInstance(vaccineRepositoryProvider.get(), babyRepositoryProvider.get());
  }

  public static VaccineViewModel_Factory create(
      Provider<VaccineRepository> vaccineRepositoryProvider,
      Provider<BabyRepository> babyRepositoryProvider) {
    return new VaccineViewModel_Factory(vaccineRepositoryProvider, babyRepositoryProvider);
  }

  public static VaccineViewModel newInstance(VaccineRepository vaccineRepository,
      BabyRepository babyRepository) {
    return new VaccineViewModel(vaccineRepository, babyRepository);
  }
}
