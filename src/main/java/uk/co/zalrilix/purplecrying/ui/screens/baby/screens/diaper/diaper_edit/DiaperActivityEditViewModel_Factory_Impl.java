/*
 * Adapts DiaperActivityEditViewModel_Factory to DiaperActivityEditViewModel.Factory. create
 * forwards the id and fields unchanged to the delegate's get, which adds the repository. Each
 * static method wraps a new adapter in an InstanceFactory, giving a provider that keeps returning
 * that single adapter.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.diaper.diaper_edit;

import com.dorvobex.fragment.DiaperBabyActivityFields;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiaperActivityEditViewModel_Factory_Impl implements DiaperActivityEditViewModel.Factory {
  private final DiaperActivityEditViewModel_Factory delegateFactory;

  DiaperActivityEditViewModel_Factory_Impl(DiaperActivityEditViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DiaperActivityEditViewModel create(String id, DiaperBabyActivityFields fields) {
    return delegateFactory.get(id, fields);
  }

  public static Provider<DiaperActivityEditViewModel.Factory> create(
      DiaperActivityEditViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DiaperActivityEditViewModel_Factory_Impl(delegateFactory));
  }

  // Differs from create only in returning Dagger's internal Provider type rather than
  // javax.inject.Provider.
  public static dagger.internal.Provider<DiaperActivityEditViewModel.Factory> createFactoryProvider(
      DiaperActivityEditViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DiaperActivityEditViewModel_Factory_Impl(delegateFactory));
  }
}
