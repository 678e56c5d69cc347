/*
 * Exposes MainModule.provideBabyRepository as a Factory<BabyRepository>. create and the
 * constructor both just capture the module, and get delegates to the static helper, so the same
 * null-checked call can be made with or without a factory object.
 */
package uk.co.zalrilix.purplecrying.services.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.zalrilix.purplecrying.repository.BabyRepository;

public final class MainModule_ProvideBabyRepositoryFactory implements Factory<BabyRepository> {
  private final MainModule module;

  public MainModule_ProvideBabyRepositoryFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public BabyRepository get() {
    return provideBabyRepository(module);
  }

  public static MainModule_ProvideBabyRepositoryFactory create(MainModule module) {
    return new MainModule_ProvideBabyRepositoryFactory(module);
  }

  /**
   * Throws at once if the module yields null.
   */
  public static BabyRepository provideBabyRepository(MainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBabyRepository());
  }
}
