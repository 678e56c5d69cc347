/*
 * Builds SolidFoodActivityViewModel objects from a packageName that the caller passes in and an
 * ActivityRepository resolved through Dagger. create builds the factory, and newInstance skips the
 * provider.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.solid_food;

import javax.inject.Provider;

import uk.co.zalrilix.purplecrying.repository.ActivityRepository;

public final class SolidFoodActivityViewModel_Factory {
  private final Provider<ActivityRepository> activityRepositoryProvider;

  public SolidFoodActivityViewModel_Factory(Provider<ActivityRepository> activityRepositoryProvider) {
    this.activityRepositoryProvider = activityRepositoryProvider;
  }

  public SolidFoodActivityViewModel get(String packageName) {
    // The provider is asked on every call, so whether view models share one repository depends on
    // how that provider is scoped.
    return newInstance(packageName, activityRepositoryProvider.get());
  }

  public static SolidFoodActivityViewModel_Factory create(
      Provider<ActivityRepository> activityRepositoryProvider) {
    return new SolidFoodActivityViewModel_Factory(activityRepositoryProvider);
  }

  public static SolidFoodActivityViewModel newInstance(String packageName,
      ActivityRepository activityRepository) {
    return new SolidFoodActivityViewModel(packageName, activityRepository);
  }
}
