/*
 * Builds SleepingActivityViewModel instances from a caller-supplied activity id plus an
 * ActivityRepository taken from the stored provider. get resolves the provider on each call and
 * delegates to newInstance, which only invokes the view model's constructor. The static create is
 * a shortcut for this factory's own constructor.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.sleeping;

import javax.inject.Provider;

import uk.co.zalrilix.purplecrying.repository.ActivityRepository;

public final class SleepingActivityViewModel_Factory {
  private final Provider<ActivityRepository> activityRepositoryProvider;

  public SleepingActivityViewModel_Factory(
      Provider<ActivityRepository> activityRepositoryProvider) {
    this.activityRepositoryProvider = activityRepositoryProvider;
  }

  public SleepingActivityViewModel get(String activityId) {
    return newInstance(activityId, activityRepositoryProvider.get());
  }

  public static SleepingActivityViewModel_Factory create(
      Provider<ActivityRepository> activityRepositoryProvider) {
    return new SleepingActivityViewModel_Factory(activityRepositoryProvider);
  }

  public static SleepingActivityViewModel newInstance(String activityId,
      ActivityRepository activityRepository) {
    return new SleepingActivityViewModel(activityId, activityRepository);
  }
}
