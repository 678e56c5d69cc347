/*
 * Builds a BabyScreenViewModel as a Factory: get asks the stored provider for a BabyRepository on
 * every call and hands it to newInstance, so each call returns a new view model.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.zalrilix.purplecrying.repository.BabyRepository;

public final class BabyScreenViewModel_Factory implements Factory<BabyScreenViewModel> {
  private final Provider<BabyRepository> babyRepositoryProvider;

  public BabyScreenViewModel_Factory(Provider<BabyRepository> babyRepositoryProvider) {
    this.babyRepositoryProvider = babyRepositoryProvider;
  }

  @Override
  public BabyScreenViewModel get() {
    return newInstance(babyRepositoryProvider.get());
  }

  public static BabyScreenViewModel_Factory create(
      Provider<BabyRepository> babyRepositoryProvider) {
    return new BabyScreenViewModel_Factory(babyRepositoryProvider);
  }

  /**
   * Takes the repository directly, for callers that already hold one and need no provider.
   */
  public static BabyScreenViewModel newInstance(BabyRepository babyRepository) {
    return new BabyScreenViewModel(babyRepository);
  }
}
