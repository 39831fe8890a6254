/*
 * Builds a CardBlockViewModel from three providers: the repository, the navigation dependencies
 * and the delete use case. Each get resolves all three and passes the results to the view model
 * constructor. Every call therefore yields a new view model, and its dependencies are fresh unless
 * the providers themselves cache. The static create overloads and newInstance let callers build
 * either the factory or the view model without going through the constructor.
 */
package ru.melsarel.brs2.feature_card_block.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_card_block.domain.CardBlockRepository;
import ru.melsarel.brs2.feature_card_block.domain.DeleteDetailInfoFromDbUseCase;
import ru.melsarel.brs2.feature_card_block.navigation.CardBlockNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardBlockViewModel_Factory implements Factory<CardBlockViewModel> {
  private final Provider<CardBlockRepository> repositoryProvider;

  private final Provider<CardBlockNavDependencies> navigationProvider;

  private final Provider<DeleteDetailInfoFromDbUseCase> deleteDetailInfoFromDbUseCaseProvider;

  public CardBlockViewModel_Factory(Provider<CardBlockRepository> repositoryProvider,
      Provider<CardBlockNavDependencies> navigationProvider,
      Provider<DeleteDetailInfoFromDbUseCase> deleteDetailInfoFromDbUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.deleteDetailInfoFromDbUseCaseProvider = deleteDetailInfoFromDbUseCaseProvider;
  }

  @Override
  public CardBlockViewModel get() {
    // Providers are resolved in constructor parameter order. If one of them throws, the later ones
    // are not called and no view model is created.
    return newInstance(repositoryProvider.get(), navigationProvider.get(), deleteDetailInfoFromDbUseCaseProvider.get());
  }

  public static CardBlockViewModel_Factory create(
      javax.inject.Provider<CardBlockRepository> repositoryProvider,
      javax.inject.Provider<CardBlockNavDependencies> navigationProvider,
      javax.inject.Provider<DeleteDetailInfoFromDbUseCase> deleteDetailInfoFromDbUseCaseProvider) {
    // Converts each javax.inject provider with Providers.asDaggerProvider so the fields hold one
    // provider type whichever overload was used.
    return new CardBlockViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(deleteDetailInfoFromDbUseCaseProvider));
  }

  public static CardBlockViewModel_Factory create(Provider<CardBlockRepository> repositoryProvider,
      Provider<CardBlockNavDependencies> navigationProvider,
      Provider<DeleteDetailInfoFromDbUseCase> deleteDetailInfoFromDbUseCaseProvider) {
    return new CardBlockViewModel_Factory(repositoryProvider, navigationProvider, deleteDetailInfoFromDbUseCaseProvider);
  }

  /**
   * Constructs the view model from values that are already resolved; get funnels through here, and
   * callers may use it directly.
   */
  public static CardBlockViewModel newInstance(CardBlockRepository repository,
      CardBlockNavDependencies navigation, DeleteDetailInfoFromDbUseCase deleteDetailInfoFromDbUseCase) {
    return new CardBlockViewModel(repository, navigation, deleteDetailInfoFromDbUseCase);
  }
}
