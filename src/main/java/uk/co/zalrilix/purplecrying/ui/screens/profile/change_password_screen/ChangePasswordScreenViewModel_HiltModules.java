/*
 * Declares two Dagger modules for ChangePasswordScreenViewModel, both keyed by its class.
 * BindsModule maps the key to the view model, typed as ViewModel. KeyModule maps the same key to
 * true.
 */
package uk.co.zalrilix.purplecrying.ui.screens.profile.change_password_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChangePasswordScreenViewModel_HiltModules {
  private ChangePasswordScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The view model is bound directly, since both its constructor dependencies, Application and
     * AuthRepository, come from injection.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChangePasswordScreenViewModel.class)
    public abstract ViewModel binds(ChangePasswordScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChangePasswordScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
