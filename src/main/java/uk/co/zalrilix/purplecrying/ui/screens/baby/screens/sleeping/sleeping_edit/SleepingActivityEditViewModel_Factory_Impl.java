/*
 * Adapts SleepingActivityEditViewModel_Factory to the SleepingActivityEditViewModel.Factory
 * interface: create(activityId, fields) forwards both arguments unchanged to the delegate's get.
 * The static create and createFactoryProvider each build one adapter and wrap it in an
 * InstanceFactory, so that provider always returns the same adapter. The two methods differ only
 * in their declared Provider type.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.sleeping.sleeping_edit;

import com.dorvobex.fragment.SleepingBabyActivityFields;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SleepingActivityEditViewModel_Factory_Impl implements SleepingActivityEditViewModel.Factory {
  private final SleepingActivityEditViewModel_Factory delegateFactory;

  SleepingActivityEditViewModel_Factory_Impl(
      SleepingActivityEditViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SleepingActivityEditViewModel create(String activityId,
      SleepingBabyActivityFields fields) {
    return delegateFactory.get(activityId, fields);
  }

  public static Provider<SleepingActivityEditViewModel.Factory> create(
      SleepingActivityEditViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SleepingActivityEditViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SleepingActivityEditViewModel.Factory> createFactoryProvider(
      SleepingActivityEditViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SleepingActivityEditViewModel_Factory_Impl(delegateFactory));
  }
}
