/*
 * Builds ProductListBottomSheetViewModel instances for dependency injection from a provider of
 * their single BalanceCache dependency. Each get() call asks the stored provider for a cache and
 * passes it to newInstance, so every call returns a new view model.
 */
package ru.melsarel.brs2.feature_payments_help.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductListBottomSheetViewModel_Factory implements Factory<ProductListBottomSheetViewModel> {
  private final Provider<BalanceCache> balanceCacheProvider;

  public ProductListBottomSheetViewModel_Factory(Provider<BalanceCache> balanceCacheProvider) {
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public ProductListBottomSheetViewModel get() {
    return newInstance(balanceCacheProvider.get());
  }

  public static ProductListBottomSheetViewModel_Factory create(
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    // Adapts a javax.inject provider to Dagger's provider type with Providers.asDaggerProvider
    // before storing it; the other overload stores a Dagger provider as is.
    return new ProductListBottomSheetViewModel_Factory(Providers.asDaggerProvider(balanceCacheProvider));
  }

  public static ProductListBottomSheetViewModel_Factory create(
      Provider<BalanceCache> balanceCacheProvider) {
    return new ProductListBottomSheetViewModel_Factory(balanceCacheProvider);
  }

  /**
   * Builds the view model straight from an already resolved cache, without any provider; get()
   * also ends here.
   */
  public static ProductListBottomSheetViewModel newInstance(BalanceCache balanceCache) {
    return new ProductListBottomSheetViewModel(balanceCache);
  }
}
