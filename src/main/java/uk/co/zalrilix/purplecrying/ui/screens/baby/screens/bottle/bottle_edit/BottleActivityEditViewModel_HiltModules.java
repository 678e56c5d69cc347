/*
 * Registers BottleActivityEditViewModel under its class key in two maps: BindsModule maps it to
 * the view model's Factory, because the view model also needs an id and a BottleBabyActivity at
 * creation, and KeyModule maps it to true.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.bottle.bottle_edit;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BottleActivityEditViewModel_HiltModules {
  private BottleActivityEditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BottleActivityEditViewModel.class)
    public abstract Object bind(BottleActivityEditViewModel.Factory f);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BottleActivityEditViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
