/*
 * Supplies CardBlockViewModel.Factory objects, handing them the three providers themselves rather
 * than values taken from them. The repository, navigation dependencies and delete use case are
 * resolved only when CardBlockViewModel.Factory calls those providers, not when this factory's get
 * runs. DaggerCardBlockComponent builds this class from its repository, navigation and use case
 * providers and wraps it in a lazy for CardBlockFragment.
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
public final class CardBlockViewModel_Factory_Factory implements Factory<CardBlockViewModel.Factory> {
  private final Provider<CardBlockRepository> repositoryProvider;

  private final Provider<CardBlockNavDependencies> navigationProvider;

  private final Provider<DeleteDetailInfoFromDbUseCase> deleteDetailInfoFromDbUseCaseProvider;

  public CardBlockViewModel_Factory_Factory(Provider<CardBlockRepository> repositoryProvider,
      Provider<CardBlockNavDependencies> navigationProvider,
      Provider<DeleteDetailInfoFromDbUseCase> deleteDetailInfoFromDbUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.deleteDetailInfoFromDbUseCaseProvider = deleteDetailInfoFromDbUseCaseProvider;
  }

  @Override
  public CardBlockViewModel.Factory get() {
    // Passes the providers and not their values, so get itself never triggers creation of the
    // repository, the navigation dependencies or the use case.
    return newInstance(repositoryProvider, navigationProvider, deleteDetailInfoFromDbUseCaseProvider);
  }

  public static CardBlockViewModel_Factory_Factory create(
      javax.inject.Provider<CardBlockRepository> repositoryProvider,
      javax.inject.Provider<CardBlockNavDependencies> navigationProvider,
      javax.inject.Provider<DeleteDetailInfoFromDbUseCase> deleteDetailInfoFromDbUseCaseProvider) {
    // Converts each standard provider to Dagger's Provider so the fields share one type regardless
    // of which overload built the factory.
    return new CardBlockViewModel_Factory_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(deleteDetailInfoFromDbUseCaseProvider));
  }

  public static CardBlockViewModel_Factory_Factory create(
      Provider<CardBlockRepository> repositoryProvider,
      Provider<CardBlockNavDependencies> navigationProvider,
      Provider<DeleteDetailInfoFromDbUseCase> deleteDetailInfoFromDbUseCaseProvider) {
    return new CardBlockViewModel_Factory_Factory(repositoryProvider, navigationProvider, deleteDetailInfoFromDbUseCaseProvider);
  }

  /**
   * The parameters are javax.inject.Provider. The Dagger Provider fields can be passed here
   * because Dagger's Provider type extends that interface.
   */
  public static CardBlockViewModel.Factory newInstance(
      javax.inject.Provider<CardBlockRepository> repositoryProvider,
      javax.inject.Provider<CardBlockNavDependencies> navigationProvider,
      javax.inject.Provider<DeleteDetailInfoFromDbUseCase> deleteDetailInfoFromDbUseCaseProvider) {
    return new CardBlockViewModel.Factory(repositoryProvider, navigationProvider, deleteDetailInfoFromDbUseCaseProvider);
  }
}
