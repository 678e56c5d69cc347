/*
 * Adapts the two-argument get of PumpingActivityEditViewModel_Factory to the
 * PumpingActivityEditViewModel.Factory interface, so callers pass only the activity id and fields.
 * The static create and createFactoryProvider methods each wrap one new adapter in an
 * InstanceFactory, so that provider hands out the same adapter on every lookup. The two methods
 * differ only in the Provider type they return.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping.pumping_edit;

import com.dorvobex.fragment.PumpingBabyActivityFields;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PumpingActivityEditViewModel_Factory_Impl implements PumpingActivityEditViewModel.Factory {
  private final PumpingActivityEditViewModel_Factory delegateFactory;

  PumpingActivityEditViewModel_Factory_Impl(PumpingActivityEditViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PumpingActivityEditViewModel create(String activityId, PumpingBabyActivityFields fields) {
    return delegateFactory.get(activityId, fields);
  }

  public static Provider<PumpingActivityEditViewModel.Factory> create(
      PumpingActivityEditViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PumpingActivityEditViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PumpingActivityEditViewModel.Factory> createFactoryProvider(
      PumpingActivityEditViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PumpingActivityEditViewModel_Factory_Impl(delegateFactory));
  }
}
