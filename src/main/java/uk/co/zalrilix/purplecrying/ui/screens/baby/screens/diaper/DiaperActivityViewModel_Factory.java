/*
 * Builds DiaperActivityViewModel objects by pairing an id passed in by the caller with an
 * ActivityRepository and an Application taken from providers. The providers are stored once,
 * through the constructor or create. get resolves them on every call and hands all three values to
 * newInstance, which just calls the constructor.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.diaper;

import android.app.Application;

import javax.inject.Provider;

import uk.co.zalrilix.purplecrying.repository.ActivityRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiaperActivityViewModel_Factory {
  private final Provider<ActivityRepository> activityRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public DiaperActivityViewModel_Factory(Provider<ActivityRepository> activityRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  public DiaperActivityViewModel get(String id) {
    // The providers are asked on every call, so whether two view models share a repository depends
    // on how that binding is scoped, not on this class.
    return newInstance(id, activityRepositoryProvider.get(), applicationProvider.get());
  }

  public static DiaperActivityViewModel_Factory create(
      Provider<ActivityRepository> activityRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new DiaperActivityViewModel_Factory(activityRepositoryProvider, applicationProvider);
  }

  public static DiaperActivityViewModel newInstance(String id, ActivityRepository activityRepository,
      Application application) {
    return new DiaperActivityViewModel(id, activityRepository, application);
  }
}
