/*
 * Builds DiaperActivityEditViewModel objects from an id and a DiaperBabyActivityFields passed in
 * by the caller, plus an ActivityRepository taken from a stored provider. get resolves the
 * provider on each call. It passes the three values, in the constructor's order, to newInstance,
 * which just calls the constructor.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.diaper.diaper_edit;

import com.dorvobex.fragment.DiaperBabyActivityFields;

import javax.inject.Provider;

import uk.co.zalrilix.purplecrying.repository.ActivityRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiaperActivityEditViewModel_Factory {
  private final Provider<ActivityRepository> activityRepositoryProvider;

  public DiaperActivityEditViewModel_Factory(
      Provider<ActivityRepository> activityRepositoryProvider) {
    this.activityRepositoryProvider = activityRepositoryProvider;
  }

  // The caller supplies both id and fields; only the repository is injected.
  public DiaperActivityEditViewModel get(String id, DiaperBabyActivityFields fields) {
    return newInstance(id, fields, activityRepositoryProvider.get());
  }

  public static DiaperActivityEditViewModel_Factory create(
      Provider<ActivityRepository> activityRepositoryProvider) {
    return new DiaperActivityEditViewModel_Factory(activityRepositoryProvider);
  }

  public static DiaperActivityEditViewModel newInstance(String id,
      DiaperBabyActivityFields fields, ActivityRepository activityRepository) {
    return new DiaperActivityEditViewModel(id, fields, activityRepository);
  }
}
