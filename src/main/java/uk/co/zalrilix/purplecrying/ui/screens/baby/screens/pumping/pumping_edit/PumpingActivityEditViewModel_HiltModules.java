/*
 * Contributes two map entries keyed lazily by the PumpingActivityEditViewModel class. BindsModule
 * maps that key to the assisted Factory, and KeyModule maps the same key to the boolean true. Both
 * module classes have private constructors, and KeyModule's only method is static.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping.pumping_edit;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PumpingActivityEditViewModel_HiltModules {
  private PumpingActivityEditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PumpingActivityEditViewModel.class)
    public abstract Object bind(PumpingActivityEditViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PumpingActivityEditViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
