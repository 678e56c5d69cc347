/*
 * Registers BottleActivityViewModel under its class key in two maps: KeyModule maps it to true,
 * and BindsModule maps it to the view model's Factory, since the view model needs a startTime
 * supplied at creation.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.bottle;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BottleActivityViewModel_HiltModules {
  private BottleActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BottleActivityViewModel.class)
    public abstract Object bind(BottleActivityViewModel.Factory f);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BottleActivityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
