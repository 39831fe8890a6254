/*
 * Makes StoriesViewModel objects for Dagger from a ContextUseCase, the main navigation and a
 * StoryRepository, each taken from a provider fixed at construction. get() resolves the three
 * providers in that order and hands them to newInstance, producing a new view model on each call;
 * the javax.inject create overload adapts its providers with Providers.asDaggerProvider before
 * storing them.
 */
package ru.melsarel.brs2.featureMain.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.featureMain.domain.ContextUseCase;
import ru.melsarel.brs2.featureMain.domain.my_bank.StoryRepository;
import ru.melsarel.brs2.featureMain.navigation.MainNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoriesViewModel_Factory implements Factory<StoriesViewModel> {
  private final Provider<ContextUseCase> contextUseCaseProvider;

  private final Provider<MainNavDependencies> navigationProvider;

  private final Provider<StoryRepository> storyRepositoryProvider;

  public StoriesViewModel_Factory(Provider<ContextUseCase> contextUseCaseProvider,
      Provider<MainNavDependencies> navigationProvider,
      Provider<StoryRepository> storyRepositoryProvider) {
    this.contextUseCaseProvider = contextUseCaseProvider;
    this.navigationProvider = navigationProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
  }

  @Override
  public StoriesViewModel get() {
    // Context use case, navigation, story repository: this order matches the constructor, and the
    // view model receives the objects themselves, not their providers.
    return newInstance(contextUseCaseProvider.get(), navigationProvider.get(), storyRepositoryProvider.get());
  }

  public static StoriesViewModel_Factory create(
      javax.inject.Provider<ContextUseCase> contextUseCaseProvider,
      javax.inject.Provider<MainNavDependencies> navigationProvider,
      javax.inject.Provider<StoryRepository> storyRepositoryProvider) {
    return new StoriesViewModel_Factory(Providers.<ContextUseCase>asDaggerProvider(contextUseCaseProvider), Providers.<MainNavDependencies>asDaggerProvider(navigationProvider), Providers.<StoryRepository>asDaggerProvider(storyRepositoryProvider));
  }

  /**
   * Takes Dagger providers as they are, with no wrapping.
   */
  public static StoriesViewModel_Factory create(Provider<ContextUseCase> contextUseCaseProvider,
      Provider<MainNavDependencies> navigationProvider,
      Provider<StoryRepository> storyRepositoryProvider) {
    return new StoriesViewModel_Factory(contextUseCaseProvider, navigationProvider, storyRepositoryProvider);
  }

  /**
   * Direct construction path shared by get() and by any caller that already has the three
   * dependencies.
   */
  public static StoriesViewModel newInstance(ContextUseCase contextUseCase,
      MainNavDependencies navigation, StoryRepository storyRepository) {
    return new StoriesViewModel(contextUseCase, navigation, storyRepository);
  }
}
