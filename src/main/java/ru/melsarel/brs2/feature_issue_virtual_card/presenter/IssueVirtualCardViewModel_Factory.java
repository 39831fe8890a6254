/*
 * Assembles IssueVirtualCardViewModel from four suppliers: navigation dependencies, the card
 * repository, the product-list use case and a balance cache. get() asks each provider for a value
 * and passes them by position to newInstance, which calls the view-model constructor, so every
 * get() makes a new view model. The create overloads accept Dagger providers or javax.inject ones,
 * wrapping the latter first, and newInstance can be called directly when the four values are
 * already at hand.
 */
package ru.melsarel.brs2.feature_issue_virtual_card.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_issue_virtual_card.domain.IssueVirtualCardRepository;
import ru.melsarel.brs2.feature_issue_virtual_card.domain.VirtualProductListUseCase;
import ru.melsarel.brs2.feature_issue_virtual_card.navigation.IssueVirtualCardNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IssueVirtualCardViewModel_Factory implements Factory<IssueVirtualCardViewModel> {
  /**
   * The four provider fields are set once in the constructor and read on every get(); their order
   * matches the parameters of the constructor and of newInstance.
   */
  private final Provider<IssueVirtualCardNavDependencies> navigationProvider;

  private final Provider<IssueVirtualCardRepository> repositoryProvider;

  private final Provider<VirtualProductListUseCase> productListUseCaseProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  public IssueVirtualCardViewModel_Factory(
      Provider<IssueVirtualCardNavDependencies> navigationProvider,
      Provider<IssueVirtualCardRepository> repositoryProvider,
      Provider<VirtualProductListUseCase> productListUseCaseProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.navigationProvider = navigationProvider;
    this.repositoryProvider = repositoryProvider;
    this.productListUseCaseProvider = productListUseCaseProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public IssueVirtualCardViewModel get() {
    // Providers are resolved left to right, so if one throws, the later ones are never asked and
    // no view model is built.
    return newInstance(navigationProvider.get(), repositoryProvider.get(), productListUseCaseProvider.get(), balanceCacheProvider.get());
  }

  public static IssueVirtualCardViewModel_Factory create(
      javax.inject.Provider<IssueVirtualCardNavDependencies> navigationProvider,
      javax.inject.Provider<IssueVirtualCardRepository> repositoryProvider,
      javax.inject.Provider<VirtualProductListUseCase> productListUseCaseProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    // Each javax.inject provider is wrapped separately; the argument order navigation, repository,
    // use case, cache must stay aligned with the constructor, since two swapped providers of
    // different types would not compile but the positions still carry the meaning.
    return new IssueVirtualCardViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(productListUseCaseProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  public static IssueVirtualCardViewModel_Factory create(
      Provider<IssueVirtualCardNavDependencies> navigationProvider,
      Provider<IssueVirtualCardRepository> repositoryProvider,
      Provider<VirtualProductListUseCase> productListUseCaseProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    return new IssueVirtualCardViewModel_Factory(navigationProvider, repositoryProvider, productListUseCaseProvider, balanceCacheProvider);
  }

  public static IssueVirtualCardViewModel newInstance(IssueVirtualCardNavDependencies navigation,
      IssueVirtualCardRepository repository, VirtualProductListUseCase productListUseCase,
      BalanceCache balanceCache) {
    return new IssueVirtualCardViewModel(navigation, repository, productListUseCase, balanceCache);
  }
}
