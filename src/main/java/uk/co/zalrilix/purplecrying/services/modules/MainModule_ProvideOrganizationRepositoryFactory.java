/*
 * Wraps MainModule.provideOrganizationRepository as a Factory<OrganizationRepository>. The module
 * passed to create or to the constructor is the factory's only state. get routes through the
 * static provideOrganizationRepository, which runs the module method on each call and throws
 * instead of returning null.
 */
package uk.co.zalrilix.purplecrying.services.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.zalrilix.purplecrying.repository.OrganizationRepository;

public final class MainModule_ProvideOrganizationRepositoryFactory implements Factory<OrganizationRepository> {
  private final MainModule module;

  public MainModule_ProvideOrganizationRepositoryFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public OrganizationRepository get() {
    return provideOrganizationRepository(module);
  }

  public static MainModule_ProvideOrganizationRepositoryFactory create(MainModule module) {
    return new MainModule_ProvideOrganizationRepositoryFactory(module);
  }

  /**
   * Usable directly with a module instance, bypassing the factory object.
   */
  public static OrganizationRepository provideOrganizationRepository(MainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrganizationRepository());
  }
}
