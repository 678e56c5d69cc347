/*
 * Adapts MainModule.provideAuthRepository to Dagger's Factory interface. The instance holds the
 * module, and get passes it to the static provideAuthRepository, which calls the module method
 * each time with no caching here.
 */
package uk.co.zalrilix.purplecrying.services.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.zalrilix.purplecrying.repository.AuthRepository;

public final class MainModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  private final MainModule module;

  public MainModule_ProvideAuthRepositoryFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public AuthRepository get() {
    return provideAuthRepository(module);
  }

  public static MainModule_ProvideAuthRepositoryFactory create(MainModule module) {
    return new MainModule_ProvideAuthRepositoryFactory(module);
  }

  /**
   * A null return from the module becomes an exception instead of reaching consumers.
   */
  public static AuthRepository provideAuthRepository(MainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRepository());
  }
}
