/*
 * Implements MeasurementActivityEditViewModel.Factory by passing the activity ID and fields
 * unchanged to MeasurementActivityEditViewModel_Factory.get, which adds the repository. The static
 * methods wrap one such adapter so it can be handed out as the Factory binding.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.measurement.measurement_edit;

import com.dorvobex.fragment.MeasurementsBabyActivityFields;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MeasurementActivityEditViewModel_Factory_Impl implements MeasurementActivityEditViewModel.Factory {
  private final MeasurementActivityEditViewModel_Factory delegateFactory;

  MeasurementActivityEditViewModel_Factory_Impl(
      MeasurementActivityEditViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The parameters pass through in the same order, so the ID and fields reach the constructor
   * exactly as the caller gave them.
   */
  @Override
  public MeasurementActivityEditViewModel create(String activityId,
      MeasurementsBabyActivityFields activity) {
    return delegateFactory.get(activityId, activity);
  }

  public static Provider<MeasurementActivityEditViewModel.Factory> create(
      MeasurementActivityEditViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MeasurementActivityEditViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same as create above but returns a dagger.internal.Provider. Each method returns a
   * provider that yields one shared adapter.
   */
  public static dagger.internal.Provider<MeasurementActivityEditViewModel.Factory> createFactoryProvider(
      MeasurementActivityEditViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MeasurementActivityEditViewModel_Factory_Impl(delegateFactory));
  }
}
