/*
 * Registers VaccineViewModel in Dagger map multibindings, keyed lazily by its class. BindsModule
 * maps the class to the view model itself as a ViewModel, and KeyModule maps it to true.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VaccineViewModel_HiltModules {
  private VaccineViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Unlike the solid food modules, the map value here is the view model instance typed as
     * ViewModel, not a factory interface.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VaccineViewModel.class)
    public abstract ViewModel binds(VaccineViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VaccineViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
