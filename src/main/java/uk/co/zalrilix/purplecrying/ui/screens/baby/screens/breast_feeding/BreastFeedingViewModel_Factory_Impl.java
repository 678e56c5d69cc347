/*
 * Adapts BreastFeedingViewModel_Factory to the view model's Factory interface, with
 * create(startTime) passing straight to the delegate's get. Both static methods wrap a new adapter
 * in an InstanceFactory, whose provider returns that same adapter each time.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BreastFeedingViewModel_Factory_Impl implements BreastFeedingViewModel.Factory {
  private final BreastFeedingViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package gets an adapter only through the static methods.
   */
  BreastFeedingViewModel_Factory_Impl(BreastFeedingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BreastFeedingViewModel create(String startTime) {
    return delegateFactory.get(startTime);
  }

  public static Provider<BreastFeedingViewModel.Factory> create(
      BreastFeedingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BreastFeedingViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BreastFeedingViewModel.Factory> createFactoryProvider(
      BreastFeedingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BreastFeedingViewModel_Factory_Impl(delegateFactory));
  }
}
