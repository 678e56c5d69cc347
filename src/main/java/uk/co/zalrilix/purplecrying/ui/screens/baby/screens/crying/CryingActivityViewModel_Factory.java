/*
 * Builds CryingActivityViewModel objects from a baby uid given on each call and an
 * ActivityRepository taken from an injected provider. get asks the provider on every call and
 * passes both values to newInstance, where the constructor runs.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.crying;

import javax.inject.Provider;

import uk.co.zalrilix.purplecrying.repository.ActivityRepository;

public final class CryingActivityViewModel_Factory {
  private final Provider<ActivityRepository> activityRepositoryProvider;

  public CryingActivityViewModel_Factory(Provider<ActivityRepository> activityRepositoryProvider) {
    this.activityRepositoryProvider = activityRepositoryProvider;
  }

  /**
   * The uid reaches the constructor unchanged and comes first, ahead of the repository.
   */
  public CryingActivityViewModel get(String babyUid) {
    return newInstance(babyUid, activityRepositoryProvider.get());
  }

  public static CryingActivityViewModel_Factory create(
      javax.inject.Provider<ActivityRepository> activityRepositoryProvider) {
    return new CryingActivityViewModel_Factory(activityRepositoryProvider);
  }

  public static CryingActivityViewModel newInstance(String babyUid,
      ActivityRepository activityRepository) {
    return new CryingActivityViewModel(babyUid, activityRepository);
  }
}
