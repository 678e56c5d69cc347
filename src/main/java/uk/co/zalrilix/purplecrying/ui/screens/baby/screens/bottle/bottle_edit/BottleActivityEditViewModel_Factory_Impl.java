/*
 * Adapts BottleActivityEditViewModel_Factory to the view model's Factory interface: create(id,
 * bottleBabyActivity) forwards both arguments to the delegate's get. Each static method wraps a
 * new adapter in an InstanceFactory, whose provider then returns that same adapter on every
 * request.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.bottle.bottle_edit;

import com.dorvobex.fragment.BottleBabyActivity;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BottleActivityEditViewModel_Factory_Impl implements BottleActivityEditViewModel.Factory {
  private final BottleActivityEditViewModel_Factory delegateFactory;

  BottleActivityEditViewModel_Factory_Impl(BottleActivityEditViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BottleActivityEditViewModel create(String id, BottleBabyActivity bottleBabyActivity) {
    return delegateFactory.get(id, bottleBabyActivity);
  }

  public static Provider<BottleActivityEditViewModel.Factory> create(
      BottleActivityEditViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BottleActivityEditViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Matches create above, but is typed as Dagger's own Provider rather than javax.inject.Provider.
   */
  public static dagger.internal.Provider<BottleActivityEditViewModel.Factory> createFactoryProvider(
      BottleActivityEditViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BottleActivityEditViewModel_Factory_Impl(delegateFactory));
  }
}
