/*
 * Bridges MainModule.provideFacebookRepository into Dagger as a Factory<FacebookRepository>. The
 * stored module is the only state. Each get call goes through the static
 * provideFacebookRepository, which calls the module method again and rejects a null result.
 */
package uk.co.zalrilix.purplecrying.services.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.zalrilix.purplecrying.repository.FacebookRepository;

public final class MainModule_ProvideFacebookRepositoryFactory implements Factory<FacebookRepository> {
  private final MainModule module;

  public MainModule_ProvideFacebookRepositoryFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public FacebookRepository get() {
    return provideFacebookRepository(module);
  }

  public static MainModule_ProvideFacebookRepositoryFactory create(MainModule module) {
    return new MainModule_ProvideFacebookRepositoryFactory(module);
  }

  /**
   * Static, so injection code holding a module instance can call it directly without a factory
   * object.
   */
  public static FacebookRepository provideFacebookRepository(MainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookRepository());
  }
}
