/*
 * Registers CryingActivityEditViewModel in two class-keyed maps: BindsModule adds its Factory as
 * an Object entry, and KeyModule adds a true flag for the same class.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.crying.crying_edit;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CryingActivityEditViewModel_HiltModules {
  private CryingActivityEditViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CryingActivityEditViewModel.class)
    public abstract Object bind(CryingActivityEditViewModel.Factory factory);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; the entry's presence under this class key is what marks the view
     * model as registered.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CryingActivityEditViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
