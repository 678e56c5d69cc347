/*
 * Builds HomeScreenViewModel objects. get pulls a PostsRepository from the stored provider and
 * passes it to newInstance, which calls the constructor.
 */
package uk.co.zalrilix.purplecrying.ui.screens.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.zalrilix.purplecrying.repository.PostsRepository;

public final class HomeScreenViewModel_Factory implements Factory<HomeScreenViewModel> {
  private final Provider<PostsRepository> postRepositoryProvider;

  public HomeScreenViewModel_Factory(Provider<PostsRepository> postRepositoryProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
  }

  @Override
  public HomeScreenViewModel get() {
    // The provider is read at each get, not once at construction, so every view model gets a fresh
    // lookup.
    return newInstance(postRepositoryProvider.get());
  }

  public static HomeScreenViewModel_Factory create(
      Provider<PostsRepository> postRepositoryProvider) {
    return new HomeScreenViewModel_Factory(postRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository construct the view model without a provider.
   */
  public static HomeScreenViewModel newInstance(PostsRepository postRepository) {
    return new HomeScreenViewModel(postRepository);
  }
}
