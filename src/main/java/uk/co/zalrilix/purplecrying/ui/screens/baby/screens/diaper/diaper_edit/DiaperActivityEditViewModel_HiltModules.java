/*
 * Registers DiaperActivityEditViewModel in two Dagger maps keyed by class. BindsModule binds its
 * Factory into a map of Object values, and KeyModule adds true to a map of boolean values. Both
 * use LazyClassKey with the same class, so the two entries line up.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.diaper.diaper_edit;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DiaperActivityEditViewModel_HiltModules {
  private DiaperActivityEditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DiaperActivityEditViewModel.class)
    public abstract Object bind(DiaperActivityEditViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of the key matters; the value is a fixed true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DiaperActivityEditViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
