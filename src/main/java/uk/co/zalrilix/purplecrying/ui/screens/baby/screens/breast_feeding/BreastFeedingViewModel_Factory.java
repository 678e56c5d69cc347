/*
 * Builds a BreastFeedingViewModel from a startTime supplied by the caller and an
 * ActivityRepository obtained from the stored provider on each get, so every call yields a new
 * view model. BreastFeedingViewModel_Factory_Impl wraps this class to satisfy the view model's
 * Factory interface.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding;

import javax.inject.Provider;

import uk.co.zalrilix.purplecrying.repository.ActivityRepository;

public final class BreastFeedingViewModel_Factory {
  private final Provider<ActivityRepository> activityRepositoryProvider;

  public BreastFeedingViewModel_Factory(Provider<ActivityRepository> activityRepositoryProvider) {
    this.activityRepositoryProvider = activityRepositoryProvider;
  }

  public BreastFeedingViewModel get(String startTime) {
    return newInstance(startTime, activityRepositoryProvider.get());
  }

  public static BreastFeedingViewModel_Factory create(
      Provider<ActivityRepository> activityRepositoryProvider) {
    return new BreastFeedingViewModel_Factory(activityRepositoryProvider);
  }

  public static BreastFeedingViewModel newInstance(String startTime,
      ActivityRepository activityRepository) {
    return new BreastFeedingViewModel(startTime, activityRepository);
  }
}
