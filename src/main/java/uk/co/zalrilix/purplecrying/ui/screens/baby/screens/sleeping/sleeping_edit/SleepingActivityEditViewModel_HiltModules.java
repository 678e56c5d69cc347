/*
 * Contributes two entries keyed lazily by the SleepingActivityEditViewModel class. BindsModule
 * binds the assisted SleepingActivityEditViewModel.Factory into an Object-valued map, and
 * KeyModule puts the boolean true into a second map under the same key. Neither module class can
 * be instantiated from outside.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.sleeping.sleeping_edit;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SleepingActivityEditViewModel_HiltModules {
  private SleepingActivityEditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SleepingActivityEditViewModel.class)
    public abstract Object bind(SleepingActivityEditViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SleepingActivityEditViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
