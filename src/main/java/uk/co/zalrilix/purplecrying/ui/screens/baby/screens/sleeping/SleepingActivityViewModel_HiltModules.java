/*
 * Contributes two entries keyed lazily by the SleepingActivityViewModel class. BindsModule maps
 * that key to the assisted Factory, and KeyModule maps the same key to true. Both module classes
 * have private constructors, and KeyModule's only method is static.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.sleeping;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SleepingActivityViewModel_HiltModules {
  private SleepingActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SleepingActivityViewModel.class)
    public abstract Object bind(SleepingActivityViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SleepingActivityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
