/*
 * Builds SleepingActivityEditViewModel instances from a caller-supplied activity id and
 * SleepingBabyActivityFields, plus an ActivityRepository from the stored provider. Unlike the
 * pumping edit factory, this one injects no Application. get resolves the provider on each call.
 * newInstance then passes the id, fields and repository to the constructor in that order.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.sleeping.sleeping_edit;

import com.dorvobex.fragment.SleepingBabyActivityFields;

import javax.inject.Provider;

import uk.co.zalrilix.purplecrying.repository.ActivityRepository;

public final class SleepingActivityEditViewModel_Factory {
  private final Provider<ActivityRepository> activityRepositoryProvider;

  public SleepingActivityEditViewModel_Factory(
      Provider<ActivityRepository> activityRepositoryProvider) {
    this.activityRepositoryProvider = activityRepositoryProvider;
  }

  public SleepingActivityEditViewModel get(String activityId, SleepingBabyActivityFields fields) {
    return newInstance(activityId, fields, activityRepositoryProvider.get());
  }

  public static SleepingActivityEditViewModel_Factory create(
      Provider<ActivityRepository> activityRepositoryProvider) {
    return new SleepingActivityEditViewModel_Factory(activityRepositoryProvider);
  }

  public static SleepingActivityEditViewModel newInstance(String activityId,
      SleepingBabyActivityFields fields, ActivityRepository activityRepository) {
    return new SleepingActivityEditViewModel(activityId, fields, activityRepository);
  }
}
