/*
 * Adds SignInViewModel to two Dagger maps under a lazily resolved class key. BindsModule binds the
 * view model as a ViewModel entry, and KeyModule puts true under the same key. Private
 * constructors stop the outer class and the modules from being instantiated.
 */
package uk.co.zalrilix.purplecrying.ui.screens.auth.sign_in_screens;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SignInViewModel_HiltModules {
  private SignInViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SignInViewModel.class)
    public abstract ViewModel binds(SignInViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SignInViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
