/*
 * Adapts the SolidFoodActivityViewModel.Factory interface onto SolidFoodActivityViewModel_Factory.
 * Code that holds only the interface can pass a packageName and get back a view model, and the
 * delegate adds the repository.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.solid_food;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SolidFoodActivityViewModel_Factory_Impl implements SolidFoodActivityViewModel.Factory {
  private final SolidFoodActivityViewModel_Factory delegateFactory;

  SolidFoodActivityViewModel_Factory_Impl(SolidFoodActivityViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SolidFoodActivityViewModel create(String packageName) {
    return delegateFactory.get(packageName);
  }

  public static Provider<SolidFoodActivityViewModel.Factory> create(
      SolidFoodActivityViewModel_Factory delegateFactory) {
    // InstanceFactory wraps one fixed Impl, so every get on the returned provider yields the same
    // adapter object. createFactoryProvider does the same for the dagger.internal.Provider type.
    return InstanceFactory.create(new SolidFoodActivityViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SolidFoodActivityViewModel.Factory> createFactoryProvider(
      SolidFoodActivityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SolidFoodActivityViewModel_Factory_Impl(delegateFactory));
  }
}
