/*
 * Puts MeasurementActivityEditViewModel into two class-keyed maps: its Factory under BindsModule
 * and the constant true under KeyModule, so both maps hold an entry for this class. The private
 * constructors keep all three classes from being instantiated.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.measurement.measurement_edit;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MeasurementActivityEditViewModel_HiltModules {
  private MeasurementActivityEditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MeasurementActivityEditViewModel.class)
    public abstract Object bind(MeasurementActivityEditViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MeasurementActivityEditViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
