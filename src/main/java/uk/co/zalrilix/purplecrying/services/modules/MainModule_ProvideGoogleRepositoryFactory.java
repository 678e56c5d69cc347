/*
 * Lets Dagger obtain a GoogleRepository through MainModule.provideGoogleRepository. get hands the
 * captured module to the static helper, which calls the module and null-checks what it returns. No
 * instance is kept here, so any reuse of a single repository depends on the module or the
 * component.
 */
package uk.co.zalrilix.purplecrying.services.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.zalrilix.purplecrying.repository.GoogleRepository;

public final class MainModule_ProvideGoogleRepositoryFactory implements Factory<GoogleRepository> {
  private final MainModule module;

  public MainModule_ProvideGoogleRepositoryFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public GoogleRepository get() {
    return provideGoogleRepository(module);
  }

  public static MainModule_ProvideGoogleRepositoryFactory create(MainModule module) {
    return new MainModule_ProvideGoogleRepositoryFactory(module);
  }

  /**
   * checkNotNullFromProvides throws if provideGoogleRepository returns null.
   */
  public static GoogleRepository provideGoogleRepository(MainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleRepository());
  }
}
