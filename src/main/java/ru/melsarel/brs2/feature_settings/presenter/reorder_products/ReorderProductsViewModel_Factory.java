/*
 * Supplies ReorderProductsViewModel with a balance cache and three use cases: reordering products,
 * reading cards from the database and updating cards in it. Callers reach the factory through one
 * of the create overloads. get() then resolves all four providers and hands the values to
 * newInstance, which invokes the view model constructor. No instance is kept here, so every get()
 * returns a new view model, while whether the cache or use cases are shared depends on what the
 * providers supply.
 */
package ru.melsarel.brs2.feature_settings.presenter.reorder_products;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_settings.domain.reorder_products.GetCardsFromDbUseCase;
import ru.melsarel.brs2.feature_settings.domain.reorder_products.ReorderProductsUseCase;
import ru.melsarel.brs2.feature_settings.domain.reorder_products.UpdateCardsInDbUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReorderProductsViewModel_Factory implements Factory<ReorderProductsViewModel> {
  // Each provider field is final and set once by the constructor; the factory never replaces it or
  // resolves it early.
  private final Provider<BalanceCache> balanceCacheProvider;

  private final Provider<ReorderProductsUseCase> reorderProductsUseCaseProvider;

  private final Provider<GetCardsFromDbUseCase> getCardsFromDbUseCaseProvider;

  private final Provider<UpdateCardsInDbUseCase> updateCardsInDbUseCaseProvider;

  public ReorderProductsViewModel_Factory(Provider<BalanceCache> balanceCacheProvider,
      Provider<ReorderProductsUseCase> reorderProductsUseCaseProvider,
      Provider<GetCardsFromDbUseCase> getCardsFromDbUseCaseProvider,
      Provider<UpdateCardsInDbUseCase> updateCardsInDbUseCaseProvider) {
    this.balanceCacheProvider = balanceCacheProvider;
    this.reorderProductsUseCaseProvider = reorderProductsUseCaseProvider;
    this.getCardsFromDbUseCaseProvider = getCardsFromDbUseCaseProvider;
    this.updateCardsInDbUseCaseProvider = updateCardsInDbUseCaseProvider;
  }

  @Override
  public ReorderProductsViewModel get() {
    // Resolution order follows the constructor: balance cache, reorder use case, card reader, card
    // updater; a failure in any provider stops construction.
    return newInstance(balanceCacheProvider.get(), reorderProductsUseCaseProvider.get(), getCardsFromDbUseCaseProvider.get(), updateCardsInDbUseCaseProvider.get());
  }

  // Adapts javax.inject providers through Providers.asDaggerProvider, one wrapper per argument.
  public static ReorderProductsViewModel_Factory create(
      javax.inject.Provider<BalanceCache> balanceCacheProvider,
      javax.inject.Provider<ReorderProductsUseCase> reorderProductsUseCaseProvider,
      javax.inject.Provider<GetCardsFromDbUseCase> getCardsFromDbUseCaseProvider,
      javax.inject.Provider<UpdateCardsInDbUseCase> updateCardsInDbUseCaseProvider) {
    return new ReorderProductsViewModel_Factory(Providers.asDaggerProvider(balanceCacheProvider), Providers.asDaggerProvider(reorderProductsUseCaseProvider), Providers.asDaggerProvider(getCardsFromDbUseCaseProvider), Providers.asDaggerProvider(updateCardsInDbUseCaseProvider));
  }

  // Same as the overload above, but for providers already of the dagger.internal type.
  public static ReorderProductsViewModel_Factory create(
      Provider<BalanceCache> balanceCacheProvider,
      Provider<ReorderProductsUseCase> reorderProductsUseCaseProvider,
      Provider<GetCardsFromDbUseCase> getCardsFromDbUseCaseProvider,
      Provider<UpdateCardsInDbUseCase> updateCardsInDbUseCaseProvider) {
    return new ReorderProductsViewModel_Factory(balanceCacheProvider, reorderProductsUseCaseProvider, getCardsFromDbUseCaseProvider, updateCardsInDbUseCaseProvider);
  }

  // Static entry point that skips providers and takes ready dependencies in constructor order.
  public static ReorderProductsViewModel newInstance(BalanceCache balanceCache,
      ReorderProductsUseCase reorderProductsUseCase,
      GetCardsFromDbUseCase getCardsFromDbUseCase,
      UpdateCardsInDbUseCase updateCardsInDbUseCase) {
    return new ReorderProductsViewModel(balanceCache, reorderProductsUseCase, getCardsFromDbUseCase, updateCardsInDbUseCase);
  }
}
