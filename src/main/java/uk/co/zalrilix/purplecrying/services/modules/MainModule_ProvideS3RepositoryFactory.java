/*
 * Builds an S3Repository for Dagger from MainModule.provideS3Repository, which needs an Android
 * Context. The factory holds the module and a Provider<Context>. Each get first resolves the
 * context from that provider, then passes both to the static provideS3Repository, which calls the
 * module and rejects a null result.
 */
package uk.co.zalrilix.purplecrying.services.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.zalrilix.purplecrying.repository.S3Repository;

public final class MainModule_ProvideS3RepositoryFactory implements Factory<S3Repository> {
  private final MainModule module;

  /**
   * Held as a Provider, not a Context, so the context is looked up at each get call and not when
   * the factory is built.
   */
  private final Provider<Context> appContextProvider;

  public MainModule_ProvideS3RepositoryFactory(MainModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public S3Repository get() {
    return provideS3Repository(module, appContextProvider.get());
  }

  public static MainModule_ProvideS3RepositoryFactory create(MainModule module,
      Provider<Context> appContextProvider) {
    return new MainModule_ProvideS3RepositoryFactory(module, appContextProvider);
  }

  /**
   * Takes an already resolved Context, so callers that hold one need no Provider.
   */
  public static S3Repository provideS3Repository(MainModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideS3Repository(appContext));
  }
}
