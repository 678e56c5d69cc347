/*
 * Builds RecoverCodeScreenViewModel objects for Dagger. The constructor stores two providers, one
 * for the auth repository and one for the organization repository. Each get() call asks both
 * providers for a value and passes them to newInstance, which calls the view model constructor.
 * create() is the static way to wire in the providers, and newInstance serves callers that already
 * hold both repositories.
 */
package uk.co.zalrilix.purplecrying.ui.screens.auth.recover_code_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.zalrilix.purplecrying.repository.AuthRepository;
import uk.co.zalrilix.purplecrying.repository.OrganizationRepository;

public final class RecoverCodeScreenViewModel_Factory implements Factory<RecoverCodeScreenViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<OrganizationRepository> organizationRepositoryProvider;

  public RecoverCodeScreenViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<OrganizationRepository> organizationRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.organizationRepositoryProvider = organizationRepositoryProvider;
  }

  @Override
  public RecoverCodeScreenViewModel get() {
    // Nothing is cached here, so every call builds a new view model from whatever the two
    // providers return at that moment.
    return newInstance(authRepositoryProvider.get(), organizationRepositoryProvider.get());
  }

  public static RecoverCodeScreenViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<OrganizationRepository> organizationRepositoryProvider) {
    return new RecoverCodeScreenViewModel_Factory(authRepositoryProvider, organizationRepositoryProvider);
  }

  public static RecoverCodeScreenViewModel newInstance(AuthRepository authRepository,
      OrganizationRepository organizationRepository) {
    return new RecoverCodeScreenViewModel(authRepository, organizationRepository);
  }
}
