/*
 * Creates ForgotPasswordViewModel from an Application provider and an AuthRepository provider.
 * create() wraps the two providers in a new factory. Each get() queries both and forwards the
 * values to newInstance, which invokes the constructor directly with the application first.
 */
package uk.co.zalrilix.purplecrying.ui.screens.auth.sign_in_screens.forgot_password;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.zalrilix.purplecrying.repository.AuthRepository;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public ForgotPasswordViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // There is no caching, so two calls to get() yield two separate view model objects. Each is
    // built from whatever the providers return at that moment.
    return newInstance(applicationProvider.get(), authRepositoryProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new ForgotPasswordViewModel_Factory(applicationProvider, authRepositoryProvider);
  }

  public static ForgotPasswordViewModel newInstance(Application application,
      AuthRepository authRepository) {
    return new ForgotPasswordViewModel(application, authRepository);
  }
}
