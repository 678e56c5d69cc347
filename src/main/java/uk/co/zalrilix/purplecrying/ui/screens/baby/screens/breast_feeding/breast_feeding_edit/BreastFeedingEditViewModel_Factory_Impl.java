/*
 * Adapts the breast-feeding edit factory to the BreastFeedingEditViewModel.Factory interface, so
 * code holding only the interface can build view models from a baby uid and activity details. The
 * interface method forwards straight to the delegate's get.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding.breast_feeding_edit;

import com.dorvobex.fragment.BreastFeedingActivityDetails;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BreastFeedingEditViewModel_Factory_Impl implements BreastFeedingEditViewModel.Factory {
  private final BreastFeedingEditViewModel_Factory delegateFactory;

  BreastFeedingEditViewModel_Factory_Impl(BreastFeedingEditViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BreastFeedingEditViewModel create(String babyUid,
      BreastFeedingActivityDetails activityDetails) {
    return delegateFactory.get(babyUid, activityDetails);
  }

  /**
   * Both static methods wrap a new adapter in an InstanceFactory, whose get returns that same
   * adapter each time; they differ only in the Provider type they return.
   */
  public static Provider<BreastFeedingEditViewModel.Factory> create(
      BreastFeedingEditViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BreastFeedingEditViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BreastFeedingEditViewModel.Factory> createFactoryProvider(
      BreastFeedingEditViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BreastFeedingEditViewModel_Factory_Impl(delegateFactory));
  }
}
