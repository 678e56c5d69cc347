/*
 * Turns MainModule.provideVaccineRepository into a Factory<VaccineRepository>. get forwards the
 * stored module to the static helper, which calls the module method on every invocation and throws
 * if it returns null; this class does no caching.
 */
package uk.co.zalrilix.purplecrying.services.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.zalrilix.purplecrying.repository.VaccineRepository;

public final class MainModule_ProvideVaccineRepositoryFactory implements Factory<VaccineRepository> {
  private final MainModule module;

  public MainModule_ProvideVaccineRepositoryFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public VaccineRepository get() {
    return provideVaccineRepository(module);
  }

  public static MainModule_ProvideVaccineRepositoryFactory create(MainModule module) {
    return new MainModule_ProvideVaccineRepositoryFactory(module);
  }

  /**
   * The null check makes a null from the module fail here, not later in a consumer.
   */
  public static VaccineRepository provideVaccineRepository(MainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVaccineRepository());
  }
}
