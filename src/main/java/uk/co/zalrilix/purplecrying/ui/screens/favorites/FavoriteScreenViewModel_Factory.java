/*
 * Builds FavoriteScreenViewModel objects. get fetches a PostsRepository from the stored provider
 * and passes it to newInstance, which calls the constructor.
 */
package uk.co.zalrilix.purplecrying.ui.screens.favorites;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.zalrilix.purplecrying.repository.PostsRepository;

public final class FavoriteScreenViewModel_Factory implements Factory<FavoriteScreenViewModel> {
  private final Provider<PostsRepository> postRepositoryProvider;

  public FavoriteScreenViewModel_Factory(
      Provider<PostsRepository> postRepositoryProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
  }

  @Override
  public FavoriteScreenViewModel get() {
    // A repository is requested on every get, so each view model receives whatever instance the
    // provider's binding yields.
    return newInstance(postRepositoryProvider.get());
  }

  public static FavoriteScreenViewModel_Factory create(
      Provider<PostsRepository> postRepositoryProvider) {
    return new FavoriteScreenViewModel_Factory(postRepositoryProvider);
  }

  /**
   * Builds the view model straight from an existing repository, with no provider involved.
   */
  public static FavoriteScreenViewModel newInstance(PostsRepository postRepository) {
    return new FavoriteScreenViewModel(postRepository);
  }
}
