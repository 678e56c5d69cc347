/*
 * Registers BreastFeedingEditViewModel in two class-keyed maps: BindsModule adds its Factory as an
 * Object entry, and KeyModule adds a true flag marking the class as present.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding.breast_feeding_edit;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BreastFeedingEditViewModel_HiltModules {
  private BreastFeedingEditViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Both modules use the same class key, so one lookup by that class finds the factory in one
     * map and the flag in the other.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BreastFeedingEditViewModel.class)
    public abstract Object bind(BreastFeedingEditViewModel.Factory factory);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BreastFeedingEditViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
