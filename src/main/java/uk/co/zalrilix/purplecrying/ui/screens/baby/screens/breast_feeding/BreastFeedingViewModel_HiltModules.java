/*
 * Registers BreastFeedingViewModel under its class key in two maps: BindsModule maps it to the
 * view model's Factory, as the view model needs a startTime at creation, and KeyModule maps it to
 * true.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BreastFeedingViewModel_HiltModules {
  private BreastFeedingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BreastFeedingViewModel.class)
    public abstract Object bind(BreastFeedingViewModel.Factory f);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BreastFeedingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
