/*
 * Builds ChangePasswordScreenViewModel objects from two injected dependencies: the Application and
 * an AuthRepository. get reads both stored providers and passes the results to newInstance, which
 * calls the constructor. create only stores the providers, so nothing is fetched until get runs.
 */
package uk.co.zalrilix.purplecrying.ui.screens.profile.change_password_screen;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.zalrilix.purplecrying.repository.AuthRepository;

public final class ChangePasswordScreenViewModel_Factory implements Factory<ChangePasswordScreenViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public ChangePasswordScreenViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ChangePasswordScreenViewModel get() {
    // Both providers are queried on every get, application first and then repository. The results
    // reach the constructor in that same order.
    return newInstance(applicationProvider.get(), authRepositoryProvider.get());
  }

  public static ChangePasswordScreenViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new ChangePasswordScreenViewModel_Factory(applicationProvider, authRepositoryProvider);
  }

  /**
   * Builds the view model directly from already-obtained dependencies. Argument order must match
   * the constructor: application, then repository.
   */
  public static ChangePasswordScreenViewModel newInstance(Application application,
      AuthRepository authRepository) {
    return new ChangePasswordScreenViewModel(application, authRepository);
  }
}
