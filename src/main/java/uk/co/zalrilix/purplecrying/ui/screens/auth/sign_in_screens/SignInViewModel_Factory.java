/*
 * Builds SignInViewModel objects from three providers, for the auth, Google and Facebook
 * repositories. create() stores the providers in a new factory. Each get() asks all three for a
 * value, left to right, and passes them to newInstance, which calls the constructor with the same
 * argument order.
 */
package uk.co.zalrilix.purplecrying.ui.screens.auth.sign_in_screens;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.zalrilix.purplecrying.repository.AuthRepository;
import uk.co.zalrilix.purplecrying.repository.FacebookRepository;
import uk.co.zalrilix.purplecrying.repository.GoogleRepository;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<GoogleRepository> googleRepositoryProvider;

  private final Provider<FacebookRepository> facebookRepositoryProvider;

  public SignInViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<GoogleRepository> googleRepositoryProvider,
      Provider<FacebookRepository> facebookRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.googleRepositoryProvider = googleRepositoryProvider;
    this.facebookRepositoryProvider = facebookRepositoryProvider;
  }

  @Override
  public SignInViewModel get() {
    // The providers are queried on every call rather than once in the constructor, so each view
    // model gets the values current at the time it is created.
    return newInstance(authRepositoryProvider.get(), googleRepositoryProvider.get(), facebookRepositoryProvider.get());
  }

  public static SignInViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<GoogleRepository> googleRepositoryProvider,
      Provider<FacebookRepository> facebookRepositoryProvider) {
    return new SignInViewModel_Factory(authRepositoryProvider, googleRepositoryProvider, facebookRepositoryProvider);
  }

  /**
   * The argument order matches the SignInViewModel constructor: auth repository, then Google, then
   * Facebook. Callers holding all three repositories can use this without going through providers.
   */
  public static SignInViewModel newInstance(AuthRepository authRepository,
      GoogleRepository googleRepository, FacebookRepository facebookRepository) {
    return new SignInViewModel(authRepository, googleRepository, facebookRepository);
  }
}
