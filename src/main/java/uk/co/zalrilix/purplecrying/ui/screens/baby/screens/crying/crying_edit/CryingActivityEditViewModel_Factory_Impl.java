/*
 * Adapts the crying edit factory to the CryingActivityEditViewModel.Factory interface, so code
 * holding only the interface can build a view model from a baby uid and an existing crying
 * activity. create forwards both arguments unchanged to the delegate's get.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.crying.crying_edit;

import com.dorvobex.fragment.CryingBabyActivity;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CryingActivityEditViewModel_Factory_Impl implements CryingActivityEditViewModel.Factory {
  private final CryingActivityEditViewModel_Factory delegateFactory;

  CryingActivityEditViewModel_Factory_Impl(CryingActivityEditViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CryingActivityEditViewModel create(String babyUid, CryingBabyActivity activityDetails) {
    return delegateFactory.get(babyUid, activityDetails);
  }

  /**
   * Both static methods wrap a new adapter in an InstanceFactory that returns that same adapter on
   * each get; they differ only in the declared Provider type.
   */
  public static Provider<CryingActivityEditViewModel.Factory> create(
      CryingActivityEditViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CryingActivityEditViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CryingActivityEditViewModel.Factory> createFactoryProvider(
      CryingActivityEditViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CryingActivityEditViewModel_Factory_Impl(delegateFactory));
  }
}
