/*
 * Registers SolidFoodActivityEditViewModel with Dagger map multibindings under a lazily resolved
 * class key. BindsModule contributes its Factory interface as an Object value, and KeyModule
 * contributes a constant true.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.solid_food.solid_food_edit;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SolidFoodActivityEditViewModel_HiltModules {
  private SolidFoodActivityEditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds makes Dagger reuse the existing Factory binding without a provider method. The Object
     * return type is the value type of the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SolidFoodActivityEditViewModel.class)
    public abstract Object bind(SolidFoodActivityEditViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SolidFoodActivityEditViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
