/*
 * Adapts BabyEditScreenViewModel_Factory to BabyEditScreenViewModel.Factory, so a caller supplies
 * only the id while the delegate resolves the Application and repositories. Each static method
 * wraps a new adapter in an InstanceFactory, whose provider returns that one adapter on every get.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BabyEditScreenViewModel_Factory_Impl implements BabyEditScreenViewModel.Factory {
  private final BabyEditScreenViewModel_Factory delegateFactory;

  BabyEditScreenViewModel_Factory_Impl(BabyEditScreenViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BabyEditScreenViewModel create(String id) {
    return delegateFactory.get(id);
  }

  public static Provider<BabyEditScreenViewModel.Factory> create(
      BabyEditScreenViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BabyEditScreenViewModel_Factory_Impl(delegateFactory));
  }

  // Gives the same adapter as create, but typed as Dagger's internal Provider.
  public static dagger.internal.Provider<BabyEditScreenViewModel.Factory> createFactoryProvider(
      BabyEditScreenViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BabyEditScreenViewModel_Factory_Impl(delegateFactory));
  }
}
