/*
 * Declares two Dagger modules for HomeScreenViewModel under its class key. BindsModule maps that
 * key to the injected view model, typed as ViewModel. KeyModule maps the same key to true.
 */
package uk.co.zalrilix.purplecrying.ui.screens.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeScreenViewModel_HiltModules {
  private HomeScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The view model is bound as is, because its only constructor dependency, the repository, is
     * injectable.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HomeScreenViewModel.class)
    public abstract ViewModel binds(HomeScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
