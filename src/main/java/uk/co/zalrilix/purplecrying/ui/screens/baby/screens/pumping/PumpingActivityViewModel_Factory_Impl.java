/*
 * Implements PumpingActivityViewModel.Factory by forwarding create(babyId) to
 * PumpingActivityViewModel_Factory.get. The static methods wrap one adapter in a provider for use
 * as the Factory binding.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PumpingActivityViewModel_Factory_Impl implements PumpingActivityViewModel.Factory {
  private final PumpingActivityViewModel_Factory delegateFactory;

  PumpingActivityViewModel_Factory_Impl(PumpingActivityViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PumpingActivityViewModel create(String babyId) {
    return delegateFactory.get(babyId);
  }

  /**
   * InstanceFactory holds the single adapter built here, so repeated get calls return that same
   * object. createFactoryProvider does the same with a different provider type.
   */
  public static Provider<PumpingActivityViewModel.Factory> create(
      PumpingActivityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PumpingActivityViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PumpingActivityViewModel.Factory> createFactoryProvider(
      PumpingActivityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PumpingActivityViewModel_Factory_Impl(delegateFactory));
  }
}
