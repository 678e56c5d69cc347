/*
 * Registers EnterAccessCodeViewModel in two Dagger map bindings keyed by its class. BindsModule
 * maps the class to the view model itself, typed as ViewModel, and KeyModule maps the same class
 * to true.
 */
package uk.co.zalrilix.purplecrying.ui.screens.auth.enter_access_code_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EnterAccessCodeViewModel_HiltModules {
  /**
   * The private constructor keeps this class from being instantiated; it only groups the two
   * nested modules.
   */
  private EnterAccessCodeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds has no method body: Dagger fills the map entry with whatever binding it has for
     * EnterAccessCodeViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EnterAccessCodeViewModel.class)
    public abstract ViewModel binds(EnterAccessCodeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EnterAccessCodeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
