/*
 * Adapts the view model's own Factory interface onto MeasurementActivityViewModel_Factory:
 * create(babyId) forwards straight to the delegate's get. The static methods wrap one such adapter
 * in a provider.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.measurement;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MeasurementActivityViewModel_Factory_Impl implements MeasurementActivityViewModel.Factory {
  private final MeasurementActivityViewModel_Factory delegateFactory;

  MeasurementActivityViewModel_Factory_Impl(MeasurementActivityViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MeasurementActivityViewModel create(String babyId) {
    return delegateFactory.get(babyId);
  }

  /**
   * Both static methods build a single adapter and wrap it with InstanceFactory, so every get on
   * the returned provider yields that same adapter. They differ only in the provider type they
   * return.
   */
  public static Provider<MeasurementActivityViewModel.Factory> create(
      MeasurementActivityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MeasurementActivityViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MeasurementActivityViewModel.Factory> createFactoryProvider(
      MeasurementActivityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MeasurementActivityViewModel_Factory_Impl(delegateFactory));
  }
}
