/*
 * Supplies UserProfileScreenViewModel instances to Dagger: get() asks the held provider for a
 * UserRepository and hands it to newInstance, so each call builds a new view model.
 */
package uk.co.zalrilix.purplecrying.ui.screens.profile.user_profile_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.zalrilix.purplecrying.repository.UserRepository;

public final class UserProfileScreenViewModel_Factory implements Factory<UserProfileScreenViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UserProfileScreenViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserProfileScreenViewModel get() {
    // The repository is fetched on each call rather than once in the constructor, so the
    // provider's own scoping decides whether view models share a repository.
    return newInstance(userRepositoryProvider.get());
  }

  public static UserProfileScreenViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UserProfileScreenViewModel_Factory(userRepositoryProvider);
  }

  public static UserProfileScreenViewModel newInstance(UserRepository userRepository) {
    return new UserProfileScreenViewModel(userRepository);
  }
}
