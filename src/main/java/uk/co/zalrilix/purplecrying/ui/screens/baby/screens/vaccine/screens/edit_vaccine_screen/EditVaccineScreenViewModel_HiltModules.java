/*
 * Declares two Dagger modules that register EditVaccineScreenViewModel under its class key.
 * BindsModule maps that key to the view model's Factory interface, not to a view model. KeyModule
 * maps the same key to true.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.screens.edit_vaccine_screen;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditVaccineScreenViewModel_HiltModules {
  private EditVaccineScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value is the factory rather than the view model, because building one needs per-call
     * id, vaccine and vaccination values.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EditVaccineScreenViewModel.class)
    public abstract Object bind(EditVaccineScreenViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditVaccineScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
