/*
 * Builds a MeasurementActivityViewModel from a baby ID given by the caller, plus an
 * ActivityRepository and an Application taken from providers when get runs. create wraps the two
 * providers in a factory. get fetches both dependencies and passes them, with the ID, to
 * newInstance, which calls the constructor directly.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.measurement;

import android.app.Application;

import javax.inject.Provider;

import uk.co.zalrilix.purplecrying.repository.ActivityRepository;

public final class MeasurementActivityViewModel_Factory {
  private final Provider<ActivityRepository> activityRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public MeasurementActivityViewModel_Factory(
      Provider<ActivityRepository> activityRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Both providers are asked again on every call, so whether the repository and application are
   * shared or fresh depends on how those providers were bound.
   */
  public MeasurementActivityViewModel get(String babyId) {
    return newInstance(babyId, activityRepositoryProvider.get(), applicationProvider.get());
  }

  public static MeasurementActivityViewModel_Factory create(
      Provider<ActivityRepository> activityRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new MeasurementActivityViewModel_Factory(activityRepositoryProvider, applicationProvider);
  }

  public static MeasurementActivityViewModel newInstance(String babyId,
      ActivityRepository activityRepository, Application application) {
    return new MeasurementActivityViewModel(babyId, activityRepository, application);
  }
}
