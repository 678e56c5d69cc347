/*
 * Creates EnterAccessCodeViewModel instances for Dagger. The factory keeps a
 * Provider<AuthRepository>. Each get resolves a repository from it and passes it to newInstance,
 * which calls the view model's constructor, so every get returns a new view model.
 */
package uk.co.zalrilix.purplecrying.ui.screens.auth.enter_access_code_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.zalrilix.purplecrying.repository.AuthRepository;

public final class EnterAccessCodeViewModel_Factory implements Factory<EnterAccessCodeViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public EnterAccessCodeViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public EnterAccessCodeViewModel get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static EnterAccessCodeViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new EnterAccessCodeViewModel_Factory(authRepositoryProvider);
  }

  /**
   * Skips the provider for callers that already hold an AuthRepository.
   */
  public static EnterAccessCodeViewModel newInstance(AuthRepository authRepository) {
    return new EnterAccessCodeViewModel(authRepository);
  }
}
