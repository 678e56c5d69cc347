/*
 * Builds SolidFoodActivityEditViewModel objects from two values the caller passes in, a
 * packageName and a SolidFoodBabyActivity, plus an ActivityRepository resolved through Dagger. get
 * forwards both arguments in order with a repository taken from the provider. newInstance lets
 * wiring code pass a repository directly.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.solid_food.solid_food_edit;

import com.dorvobex.fragment.SolidFoodBabyActivity;

import javax.inject.Provider;

import uk.co.zalrilix.purplecrying.repository.ActivityRepository;

public final class SolidFoodActivityEditViewModel_Factory {
  private final Provider<ActivityRepository> activityRepositoryProvider;

  public SolidFoodActivityEditViewModel_Factory(
      Provider<ActivityRepository> activityRepositoryProvider) {
    this.activityRepositoryProvider = activityRepositoryProvider;
  }

  public SolidFoodActivityEditViewModel get(String packageName,
      SolidFoodBabyActivity solidFoodBabyActivity) {
    // Argument order matters here: newInstance and the view model constructor both expect
    // packageName, then the activity, then the repository.
    return newInstance(packageName, solidFoodBabyActivity, activityRepositoryProvider.get());
  }

  public static SolidFoodActivityEditViewModel_Factory create(
      Provider<ActivityRepository> activityRepositoryProvider) {
    return new SolidFoodActivityEditViewModel_Factory(activityRepositoryProvider);
  }

  public static SolidFoodActivityEditViewModel newInstance(String packageName,
      SolidFoodBabyActivity solidFoodBabyActivity, ActivityRepository activityRepository) {
    return new SolidFoodActivityEditViewModel(packageName, solidFoodBabyActivity, activityRepository);
  }
}
