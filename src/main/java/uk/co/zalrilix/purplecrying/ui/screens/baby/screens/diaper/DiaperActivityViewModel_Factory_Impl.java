/*
 * Adapts DiaperActivityViewModel_Factory to the DiaperActivityViewModel.Factory interface, so
 * callers pass only the id and the delegate supplies the injected dependencies. Each static method
 * wraps one new adapter in an InstanceFactory. The result is a provider that returns that same
 * adapter every time.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.diaper;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiaperActivityViewModel_Factory_Impl implements DiaperActivityViewModel.Factory {
  private final DiaperActivityViewModel_Factory delegateFactory;

  DiaperActivityViewModel_Factory_Impl(DiaperActivityViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DiaperActivityViewModel create(String id) {
    return delegateFactory.get(id);
  }

  public static Provider<DiaperActivityViewModel.Factory> create(
      DiaperActivityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DiaperActivityViewModel_Factory_Impl(delegateFactory));
  }

  // Gives the same result as create, but typed as Dagger's internal Provider rather than
  // javax.inject.Provider.
  public static dagger.internal.Provider<DiaperActivityViewModel.Factory> createFactoryProvider(
      DiaperActivityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DiaperActivityViewModel_Factory_Impl(delegateFactory));
  }
}
