/*
 * Declares two Dagger modules keyed by UserProfileScreenViewModel's class. BindsModule puts the
 * view model into a map of ViewModel bindings, and KeyModule puts a true entry under the same key
 * into a map of booleans.
 */
package uk.co.zalrilix.purplecrying.ui.screens.profile.user_profile_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UserProfileScreenViewModel_HiltModules {
  private UserProfileScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Only an abstract binding is declared; Dagger satisfies it with the view model it builds for
     * the vm parameter.
     */
    @Binds
    @IntoMap
    @LazyClassKey(UserProfileScreenViewModel.class)
    public abstract ViewModel binds(UserProfileScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserProfileScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
