/*
 * Registers PumpingActivityViewModel under its class in two maps. BindsModule binds the class to
 * its Factory as an Object, and KeyModule binds it to true. Only the nested modules carry
 * bindings, and the outer class has a private constructor.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PumpingActivityViewModel_HiltModules {
  private PumpingActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PumpingActivityViewModel.class)
    public abstract Object bind(PumpingActivityViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PumpingActivityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
