/*
 * Adapts the crying factory to the CryingActivityViewModel.Factory interface, so code holding only
 * the interface can build a view model from a baby uid. create forwards the uid straight to the
 * delegate's get.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.crying;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CryingActivityViewModel_Factory_Impl implements CryingActivityViewModel.Factory {
  private final CryingActivityViewModel_Factory delegateFactory;

  CryingActivityViewModel_Factory_Impl(CryingActivityViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CryingActivityViewModel create(String babyUid) {
    return delegateFactory.get(babyUid);
  }

  /**
   * The two static methods build identical adapters wrapped in an InstanceFactory; only the
   * declared Provider type differs, and each provider hands back its single adapter.
   */
  public static Provider<CryingActivityViewModel.Factory> create(
      CryingActivityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CryingActivityViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CryingActivityViewModel.Factory> createFactoryProvider(
      CryingActivityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CryingActivityViewModel_Factory_Impl(delegateFactory));
  }
}
