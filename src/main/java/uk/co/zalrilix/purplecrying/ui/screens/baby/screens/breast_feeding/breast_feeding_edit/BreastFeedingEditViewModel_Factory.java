/*
 * Builds BreastFeedingEditViewModel objects from two values given on each call, a baby uid and the
 * breast-feeding activity details, plus an Application and an ActivityRepository taken from
 * injected providers. get asks both providers on every call and passes all four values to
 * newInstance, the one place the constructor runs, so the two providers are never asked until a
 * view model is requested.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding.breast_feeding_edit;

import android.app.Application;

import com.dorvobex.fragment.BreastFeedingActivityDetails;

import javax.inject.Provider;

import uk.co.zalrilix.purplecrying.repository.ActivityRepository;

public final class BreastFeedingEditViewModel_Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<ActivityRepository> activityRepositoryProvider;

  public BreastFeedingEditViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ActivityRepository> activityRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.activityRepositoryProvider = activityRepositoryProvider;
  }

  /**
   * Arguments reach newInstance in constructor order: application, babyUid, activityDetails,
   * repository; the two runtime values are passed through unchanged.
   */
  public BreastFeedingEditViewModel get(String babyUid,
      BreastFeedingActivityDetails activityDetails) {
    return newInstance(applicationProvider.get(), babyUid, activityDetails, activityRepositoryProvider.get());
  }

  public static BreastFeedingEditViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<ActivityRepository> activityRepositoryProvider) {
    return new BreastFeedingEditViewModel_Factory(applicationProvider, activityRepositoryProvider);
  }

  /**
   * Static, so code that already holds the dependencies can build a view model without a factory
   * object.
   */
  public static BreastFeedingEditViewModel newInstance(Application application, String babyUid,
      BreastFeedingActivityDetails activityDetails, ActivityRepository activityRepository) {
    return new BreastFeedingEditViewModel(application, babyUid, activityDetails, activityRepository);
  }
}
