package uk.co.zalrilix.purplecrying.services.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.zalrilix.purplecrying.repository.UserRepository;

public final class MainModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final MainModule module;

  public MainModule_ProvideUserRepositoryFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public UserRepository get() {
    return provideUserRepository(module);
  }

  public static MainModule_ProvideUserRepositoryFactory create(MainModule module) {
    return new MainModule_ProvideUserRepositoryFactory(module);
  }

  public static UserRepository provideUserRepository(MainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository());
  }
}
