/*
 * Registers BabyScreenViewModel twice under the same class key: BindsModule maps the key to the
 * view model itself as a ViewModel, and KeyModule maps it to a flag.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BabyScreenViewModel_HiltModules {
  private BabyScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BabyScreenViewModel.class)
    public abstract ViewModel binds(BabyScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true, so an entry tells a reader nothing beyond the fact that its key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BabyScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
