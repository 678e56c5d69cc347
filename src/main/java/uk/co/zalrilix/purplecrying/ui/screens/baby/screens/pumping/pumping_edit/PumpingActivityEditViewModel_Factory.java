/*
 * Builds PumpingActivityEditViewModel instances that need both injected dependencies and two
 * values known only at call time. The constructor stores providers for the Application and the
 * ActivityRepository. get reads a value from each provider on every call and passes them, with the
 * caller's activity id and fields, to newInstance. newInstance calls the view model's constructor
 * in the order application, id, fields, repository.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping.pumping_edit;

import android.app.Application;

import com.dorvobex.fragment.PumpingBabyActivityFields;

import javax.inject.Provider;

import uk.co.zalrilix.purplecrying.repository.ActivityRepository;

public final class PumpingActivityEditViewModel_Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<ActivityRepository> activityRepositoryProvider;

  public PumpingActivityEditViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ActivityRepository> activityRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.activityRepositoryProvider = activityRepositoryProvider;
  }

  /**
   * Both providers are resolved again on each call, so whether the application and repository are
   * shared between view models depends on how those providers are scoped.
   */
  public PumpingActivityEditViewModel get(String activityId, PumpingBabyActivityFields fields) {
    return newInstance(applicationProvider.get(), activityId, fields, activityRepositoryProvider.get());
  }

  public static PumpingActivityEditViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ActivityRepository> activityRepositoryProvider) {
    return new PumpingActivityEditViewModel_Factory(applicationProvider, activityRepositoryProvider);
  }

  public static PumpingActivityEditViewModel newInstance(Application application, String activityId,
      PumpingBabyActivityFields fields, ActivityRepository activityRepository) {
    return new PumpingActivityEditViewModel(application, activityId, fields, activityRepository);
  }
}
