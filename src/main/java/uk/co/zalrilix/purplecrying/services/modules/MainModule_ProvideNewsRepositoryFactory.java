/*
 * Provides a PostsRepository to Dagger by calling MainModule.provideNewsRepository. Despite the
 * differing names, the factory's type parameter and the module method's return type are both
 * PostsRepository. get delegates to the static helper, which repeats the module call on each
 * invocation and rejects null.
 */
package uk.co.zalrilix.purplecrying.services.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.zalrilix.purplecrying.repository.PostsRepository;

public final class MainModule_ProvideNewsRepositoryFactory implements Factory<PostsRepository> {
  private final MainModule module;

  public MainModule_ProvideNewsRepositoryFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public PostsRepository get() {
    return provideNewsRepository(module);
  }

  public static MainModule_ProvideNewsRepositoryFactory create(MainModule module) {
    return new MainModule_ProvideNewsRepositoryFactory(module);
  }

  /**
   * Callable without a factory instance when the module is already at hand.
   */
  public static PostsRepository provideNewsRepository(MainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewsRepository());
  }
}
