/*
 * Builds a BottleActivityViewModel from a startTime that the caller passes in, plus an
 * ActivityRepository taken from the stored provider on each get. It implements no Factory
 * interface itself; BottleActivityViewModel_Factory_Impl wraps it so that the view model's own
 * Factory can be injected.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.bottle;

import javax.inject.Provider;

import uk.co.zalrilix.purplecrying.repository.ActivityRepository;

public final class BottleActivityViewModel_Factory {
  private final Provider<ActivityRepository> activityRepositoryProvider;

  public BottleActivityViewModel_Factory(
      Provider<ActivityRepository> activityRepositoryProvider) {
    this.activityRepositoryProvider = activityRepositoryProvider;
  }

  public BottleActivityViewModel get(String startTime) {
    return newInstance(startTime, activityRepositoryProvider.get());
  }

  public static BottleActivityViewModel_Factory create(
      Provider<ActivityRepository> activityRepositoryProvider) {
    return new BottleActivityViewModel_Factory(activityRepositoryProvider);
  }

  public static BottleActivityViewModel newInstance(String startTime,
      ActivityRepository activityRepository) {
    return new BottleActivityViewModel(startTime, activityRepository);
  }
}
