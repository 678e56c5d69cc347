/*
 * Supplies ActivityRepository instances to the Dagger graph by delegating to
 * MainModule.provideActivityRepository. get forwards to the static provideActivityRepository,
 * which can also be called without a factory instance. This class stores no result, so every get
 * call runs the module method again.
 */
package uk.co.zalrilix.purplecrying.services.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.zalrilix.purplecrying.repository.ActivityRepository;

public final class MainModule_ProvideActivityRepositoryFactory implements Factory<ActivityRepository> {
  private final MainModule module;

  public MainModule_ProvideActivityRepositoryFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public ActivityRepository get() {
    return provideActivityRepository(module);
  }

  public static MainModule_ProvideActivityRepositoryFactory create(MainModule module) {
    return new MainModule_ProvideActivityRepositoryFactory(module);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so consumers never receive
   * a null repository.
   */
  public static ActivityRepository provideActivityRepository(MainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityRepository());
  }
}
