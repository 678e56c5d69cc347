/*
 * Builds CryingActivityEditViewModel objects from a baby uid and a CryingBabyActivity given on
 * each call, plus an ActivityRepository taken from an injected provider. get asks the provider on
 * every call and passes all three values to newInstance, the one place the constructor runs.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.crying.crying_edit;

import com.dorvobex.fragment.CryingBabyActivity;

import javax.inject.Provider;

import uk.co.zalrilix.purplecrying.repository.ActivityRepository;

public final class CryingActivityEditViewModel_Factory {
  private final Provider<ActivityRepository> activityRepositoryProvider;

  public CryingActivityEditViewModel_Factory(
      Provider<ActivityRepository> activityRepositoryProvider) {
    this.activityRepositoryProvider = activityRepositoryProvider;
  }

  /**
   * Arguments keep constructor order: babyUid, activityDetails, then the repository fetched at
   * call time, so building this factory never asks the provider.
   */
  public CryingActivityEditViewModel get(String babyUid, CryingBabyActivity activityDetails) {
    return newInstance(babyUid, activityDetails, activityRepositoryProvider.get());
  }

  public static CryingActivityEditViewModel_Factory create(
      javax.inject.Provider<ActivityRepository> activityRepositoryProvider) {
    return new CryingActivityEditViewModel_Factory(activityRepositoryProvider);
  }

  public static CryingActivityEditViewModel newInstance(String babyUid,
      CryingBabyActivity activityDetails, ActivityRepository activityRepository) {
    return new CryingActivityEditViewModel(babyUid, activityDetails, activityRepository);
  }
}
