/*
 * Registers CryingActivityViewModel in two class-keyed maps: BindsModule adds its Factory as an
 * Object entry, and KeyModule adds a true flag for the same class.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.crying;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CryingActivityViewModel_HiltModules {
  private CryingActivityViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The shared class key is what ties this factory entry to the matching boolean entry below.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CryingActivityViewModel.class)
    public abstract Object bind(CryingActivityViewModel.Factory factory);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CryingActivityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
