/*
 * Registers SolidFoodActivityViewModel with Dagger map multibindings, both under a lazily resolved
 * class key. BindsModule puts its Factory into an Object-valued map, and KeyModule puts a constant
 * true into a boolean map.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.solid_food;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SolidFoodActivityViewModel_HiltModules {
  private SolidFoodActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SolidFoodActivityViewModel.class)
    public abstract Object bind(SolidFoodActivityViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SolidFoodActivityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
