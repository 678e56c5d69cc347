/*
 * Implements SolidFoodActivityEditViewModel.Factory by forwarding both runtime arguments to
 * SolidFoodActivityEditViewModel_Factory, which adds the repository. The static create methods
 * wrap one adapter in an InstanceFactory, so Dagger can supply the interface.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.solid_food.solid_food_edit;

import com.dorvobex.fragment.SolidFoodBabyActivity;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SolidFoodActivityEditViewModel_Factory_Impl implements SolidFoodActivityEditViewModel.Factory {
  private final SolidFoodActivityEditViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains the adapter through the static methods,
   * not by constructing it.
   */
  SolidFoodActivityEditViewModel_Factory_Impl(
      SolidFoodActivityEditViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SolidFoodActivityEditViewModel create(String packageName,
      SolidFoodBabyActivity solidFoodBabyActivity) {
    return delegateFactory.get(packageName, solidFoodBabyActivity);
  }

  public static Provider<SolidFoodActivityEditViewModel.Factory> create(
      SolidFoodActivityEditViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SolidFoodActivityEditViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SolidFoodActivityEditViewModel.Factory> createFactoryProvider(
      SolidFoodActivityEditViewModel_Factory delegateFactory) {
    // Same as create, but typed as dagger.internal.Provider.
    return InstanceFactory.create(new SolidFoodActivityEditViewModel_Factory_Impl(delegateFactory));
  }
}
