/*
 * Implements SleepingActivityViewModel.Factory by forwarding create(activityId) to the delegate's
 * get, which adds the repository. Both static methods wrap one new adapter in an InstanceFactory,
 * so every lookup through that provider returns the same adapter. They differ only in whether a
 * javax.inject Provider or a dagger.internal Provider is returned.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.sleeping;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SleepingActivityViewModel_Factory_Impl implements SleepingActivityViewModel.Factory {
  private final SleepingActivityViewModel_Factory delegateFactory;

  SleepingActivityViewModel_Factory_Impl(SleepingActivityViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SleepingActivityViewModel create(String activityId) {
    return delegateFactory.get(activityId);
  }

  public static Provider<SleepingActivityViewModel.Factory> create(
      SleepingActivityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SleepingActivityViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SleepingActivityViewModel.Factory> createFactoryProvider(
      SleepingActivityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SleepingActivityViewModel_Factory_Impl(delegateFactory));
  }
}
