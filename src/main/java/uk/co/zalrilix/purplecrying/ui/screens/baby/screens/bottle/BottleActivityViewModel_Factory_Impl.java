/*
 * Adapts BottleActivityViewModel_Factory to the view model's Factory interface, with
 * create(startTime) forwarding straight to the delegate's get. Both static methods wrap one new
 * adapter in an InstanceFactory, so that provider returns the same adapter on every request.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.bottle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BottleActivityViewModel_Factory_Impl implements BottleActivityViewModel.Factory {
  private final BottleActivityViewModel_Factory delegateFactory;

  BottleActivityViewModel_Factory_Impl(BottleActivityViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BottleActivityViewModel create(String startTime) {
    return delegateFactory.get(startTime);
  }

  public static Provider<BottleActivityViewModel.Factory> create(
      BottleActivityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BottleActivityViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create above, but typed as Dagger's own Provider instead of javax.inject.Provider.
   */
  public static dagger.internal.Provider<BottleActivityViewModel.Factory> createFactoryProvider(
      BottleActivityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BottleActivityViewModel_Factory_Impl(delegateFactory));
  }
}
