/*
 * Builds EmailSignUpViewModel from providers of the Application, a SavedStateHandle and an
 * AuthRepository. create() stores the three providers in a new factory. Each get() queries them
 * left to right and passes the results to newInstance, which calls the constructor in that same
 * order.
 */
package uk.co.zalrilix.purplecrying.ui.screens.auth.sign_up_screens;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.zalrilix.purplecrying.repository.AuthRepository;

public final class EmailSignUpViewModel_Factory implements Factory<EmailSignUpViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public EmailSignUpViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public EmailSignUpViewModel get() {
    // The SavedStateHandle is fetched when get() runs, not when the factory is built. Each view
    // model therefore receives the handle supplied for its own creation.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), authRepositoryProvider.get());
  }

  public static EmailSignUpViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new EmailSignUpViewModel_Factory(applicationProvider, savedStateHandleProvider, authRepositoryProvider);
  }

  /**
   * Lets callers that already hold the application, the handle and the repository build the view
   * model without providers.
   */
  public static EmailSignUpViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, AuthRepository authRepository) {
    return new EmailSignUpViewModel(application, savedStateHandle, authRepository);
  }
}
