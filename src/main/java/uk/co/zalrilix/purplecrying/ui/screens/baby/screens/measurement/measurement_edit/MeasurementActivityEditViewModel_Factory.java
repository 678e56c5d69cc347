/*
 * Builds a MeasurementActivityEditViewModel from an activity ID and its
 * MeasurementsBabyActivityFields, both given by the caller, plus an ActivityRepository read from a
 * provider on each get. create wraps the provider. get gathers the repository and passes all three
 * values to newInstance, which calls the constructor.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.measurement.measurement_edit;

import com.dorvobex.fragment.MeasurementsBabyActivityFields;

import javax.inject.Provider;

import uk.co.zalrilix.purplecrying.repository.ActivityRepository;

public final class MeasurementActivityEditViewModel_Factory {
  private final Provider<ActivityRepository> activityRepositoryProvider;

  public MeasurementActivityEditViewModel_Factory(
      Provider<ActivityRepository> activityRepositoryProvider) {
    this.activityRepositoryProvider = activityRepositoryProvider;
  }

  /**
   * The ID and fields come from the caller and the repository comes last, from the provider.
   * Neither argument is checked before the view model is constructed.
   */
  public MeasurementActivityEditViewModel get(String activityId,
      MeasurementsBabyActivityFields activity) {
    return newInstance(activityId, activity, activityRepositoryProvider.get());
  }

  public static MeasurementActivityEditViewModel_Factory create(
      Provider<ActivityRepository> activityRepositoryProvider) {
    return new MeasurementActivityEditViewModel_Factory(activityRepositoryProvider);
  }

  public static MeasurementActivityEditViewModel newInstance(String activityId,
      MeasurementsBabyActivityFields activity, ActivityRepository activityRepository) {
    return new MeasurementActivityEditViewModel(activityId, activity, activityRepository);
  }
}
