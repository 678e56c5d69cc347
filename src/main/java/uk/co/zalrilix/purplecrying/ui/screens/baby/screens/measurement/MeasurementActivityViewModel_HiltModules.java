/*
 * Registers MeasurementActivityViewModel with two map entries keyed by its class. BindsModule maps
 * the class to its Factory, and KeyModule maps the same class to true. The private constructors
 * keep the outer class and both modules from being instantiated.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.measurement;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MeasurementActivityViewModel_HiltModules {
  private MeasurementActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MeasurementActivityViewModel.class)
    public abstract Object bind(MeasurementActivityViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MeasurementActivityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
