/*
 * Adds EmailSignUpViewModel to two Dagger maps under a lazily resolved class key. BindsModule
 * binds the view model as a ViewModel, and KeyModule stores true under the same key. Private
 * constructors keep these holder classes from being instantiated.
 */
package uk.co.zalrilix.purplecrying.ui.screens.auth.sign_up_screens;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EmailSignUpViewModel_HiltModules {
  private EmailSignUpViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EmailSignUpViewModel.class)
    public abstract ViewModel binds(EmailSignUpViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EmailSignUpViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
