/*
 * Supplies PromotionsRepositoryImpl objects built from three dependencies: a BankNetwork, a
 * PromotionsNewDb and a PromotionFiltersDb, each reached through a provider stored at
 * construction. A get() call pulls one value from each provider in that order and passes them to
 * newInstance, so each call constructs a fresh repository. Callers choose a create overload by
 * provider type, and newInstance serves code that already holds the three objects.
 */
package ru.melsarel.brs2.feature_promotions.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.PromotionFiltersDb;
import ru.melsarel.brs2.api.PromotionsNewDb;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PromotionsRepositoryImpl_Factory implements Factory<PromotionsRepositoryImpl> {
  /**
   * The three provider fields are final and set once, so the factory holds no other state between
   * get() calls.
   */
  private final Provider<BankNetwork> bankNetworkProvider;

  private final Provider<PromotionsNewDb> promotionsNewDbProvider;

  private final Provider<PromotionFiltersDb> promotionFiltersDbProvider;

  public PromotionsRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider,
      Provider<PromotionsNewDb> promotionsNewDbProvider,
      Provider<PromotionFiltersDb> promotionFiltersDbProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
    this.promotionsNewDbProvider = promotionsNewDbProvider;
    this.promotionFiltersDbProvider = promotionFiltersDbProvider;
  }

  @Override
  public PromotionsRepositoryImpl get() {
    // The argument order here must match newInstance and the repository constructor: network
    // first, then the new-promotions store, then the filters store.
    return newInstance(bankNetworkProvider.get(), promotionsNewDbProvider.get(), promotionFiltersDbProvider.get());
  }

  public static PromotionsRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider,
      javax.inject.Provider<PromotionsNewDb> promotionsNewDbProvider,
      javax.inject.Provider<PromotionFiltersDb> promotionFiltersDbProvider) {
    // Each javax.inject provider is adapted to Dagger's Provider type before it is stored.
    return new PromotionsRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider), Providers.asDaggerProvider(promotionsNewDbProvider), Providers.asDaggerProvider(promotionFiltersDbProvider));
  }

  public static PromotionsRepositoryImpl_Factory create(Provider<BankNetwork> bankNetworkProvider,
      Provider<PromotionsNewDb> promotionsNewDbProvider,
      Provider<PromotionFiltersDb> promotionFiltersDbProvider) {
    return new PromotionsRepositoryImpl_Factory(bankNetworkProvider, promotionsNewDbProvider, promotionFiltersDbProvider);
  }

  public static PromotionsRepositoryImpl newInstance(BankNetwork bankNetwork,
      PromotionsNewDb promotionsNewDb, PromotionFiltersDb promotionFiltersDb) {
    return new PromotionsRepositoryImpl(bankNetwork, promotionsNewDb, promotionFiltersDb);
  }
}
