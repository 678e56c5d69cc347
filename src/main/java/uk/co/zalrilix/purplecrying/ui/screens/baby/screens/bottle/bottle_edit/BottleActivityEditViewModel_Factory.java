/*
 * Builds a BottleActivityEditViewModel from an id and a BottleBabyActivity given by the caller,
 * plus an ActivityRepository fetched from the stored provider on each get. It implements no
 * Factory interface itself; BottleActivityEditViewModel_Factory_Impl wraps it for injection.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.bottle.bottle_edit;

import com.dorvobex.fragment.BottleBabyActivity;

import javax.inject.Provider;

import uk.co.zalrilix.purplecrying.repository.ActivityRepository;

public final class BottleActivityEditViewModel_Factory {
  private final Provider<ActivityRepository> activityRepositoryProvider;

  public BottleActivityEditViewModel_Factory(
      Provider<ActivityRepository> activityRepositoryProvider) {
    this.activityRepositoryProvider = activityRepositoryProvider;
  }

  /**
   * The caller's arguments pass through unchanged, and only the repository comes from injection.
   */
  public BottleActivityEditViewModel get(String id, BottleBabyActivity bottleBabyActivity) {
    return newInstance(id, bottleBabyActivity, activityRepositoryProvider.get());
  }

  public static BottleActivityEditViewModel_Factory create(
      Provider<ActivityRepository> activityRepositoryProvider) {
    return new BottleActivityEditViewModel_Factory(activityRepositoryProvider);
  }

  public static BottleActivityEditViewModel newInstance(String id,
      BottleBabyActivity bottleBabyActivity, ActivityRepository activityRepository) {
    return new BottleActivityEditViewModel(id, bottleBabyActivity, activityRepository);
  }
}
