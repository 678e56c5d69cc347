/*
 * Builds a PumpingActivityViewModel from a baby ID given by the caller and an ActivityRepository
 * taken from a provider. Unlike the measurement factory, it passes no Application.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping;

import javax.inject.Provider;

import uk.co.zalrilix.purplecrying.repository.ActivityRepository;

public final class PumpingActivityViewModel_Factory {
  private final Provider<ActivityRepository> activityRepositoryProvider;

  public PumpingActivityViewModel_Factory(
      Provider<ActivityRepository> activityRepositoryProvider) {
    this.activityRepositoryProvider = activityRepositoryProvider;
  }

  /**
   * The provider is read on every call, so each new view model gets whatever repository instance
   * the binding yields at that moment.
   */
  public PumpingActivityViewModel get(String babyId) {
    return newInstance(babyId, activityRepositoryProvider.get());
  }

  public static PumpingActivityViewModel_Factory create(
      Provider<ActivityRepository> activityRepositoryProvider) {
    return new PumpingActivityViewModel_Factory(activityRepositoryProvider);
  }

  public static PumpingActivityViewModel newInstance(String babyId,
      ActivityRepository activityRepository) {
    return new PumpingActivityViewModel(babyId, activityRepository);
  }
}
