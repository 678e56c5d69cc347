/*
 * Builds BabyEditScreenViewModel objects from an id passed in by the caller, plus an Application
 * and three repositories taken from providers. The four providers are fixed at construction,
 * either directly or through create, and get resolves each of them on every call. newInstance then
 * calls the constructor with the Application first and the id second, followed by the baby,
 * vaccine and S3 repositories.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby;

import android.app.Application;

import javax.inject.Provider;

import uk.co.zalrilix.purplecrying.repository.BabyRepository;
import uk.co.zalrilix.purplecrying.repository.S3Repository;
import uk.co.zalrilix.purplecrying.repository.VaccineRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BabyEditScreenViewModel_Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<BabyRepository> babyRepositoryProvider;

  private final Provider<VaccineRepository> vaccineRepositoryProvider;

  private final Provider<S3Repository> s3RepositoryProvider;

  public BabyEditScreenViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BabyRepository> babyRepositoryProvider,
      Provider<VaccineRepository> vaccineRepositoryProvider,
      Provider<S3Repository> s3RepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.babyRepositoryProvider = babyRepositoryProvider;
    this.vaccineRepositoryProvider = vaccineRepositoryProvider;
    this.s3RepositoryProvider = s3RepositoryProvider;
  }

  public BabyEditScreenViewModel get(String id) {
    // Every get call asks all four providers again, so whether two view models share a repository
    // instance depends on how those bindings are scoped, not on this class.
    return newInstance(applicationProvider.get(), id, babyRepositoryProvider.get(), vaccineRepositoryProvider.get(), s3RepositoryProvider.get());
  }

  public static BabyEditScreenViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<BabyRepository> babyRepositoryProvider,
      Provider<VaccineRepository> vaccineRepositoryProvider,
      Provider<S3Repository> s3RepositoryProvider) {
    return new BabyEditScreenViewModel_Factory(applicationProvider, babyRepositoryProvider, vaccineRepositoryProvider, s3RepositoryProvider);
  }

  // Takes plain values rather than providers, so a caller that already holds the instances can
  // build the view model without a factory object.
  public static BabyEditScreenViewModel newInstance(Application application, String id,
      BabyRepository babyRepository, VaccineRepository vaccineRepository,
      S3Repository s3Repository) {
    return new BabyEditScreenViewModel(application, id, babyRepository, vaccineRepository, s3Repository);
  }
}
