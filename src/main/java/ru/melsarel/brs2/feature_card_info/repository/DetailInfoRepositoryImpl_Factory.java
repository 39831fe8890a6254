/*
 * Builds DetailInfoRepositoryImpl objects for Dagger from five dependency providers: a network
 * client, a session manager and three database handles. The constructor only stores the providers,
 * and nothing is resolved until get() runs. get() asks every provider for a value and passes the
 * five results to newInstance in a fixed order. The two create overloads take either Dagger's own
 * Provider or javax.inject.Provider. The second kind is wrapped first, so the stored fields always
 * have one type.
 */
package ru.melsarel.brs2.feature_card_info.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.NBASecondZoneBannersDb;
import ru.melsarel.brs2.api.ProductBonusCashbackAvailabilityDb;
import ru.melsarel.brs2.api.ProductDetailInfoDb;
import ru.melsarel.brs2.core_session_api.SessionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class DetailInfoRepositoryImpl_Factory implements Factory<DetailInfoRepositoryImpl> {
  // Each provider is kept for the factory's lifetime and queried again on every get(), so any
  // reuse or freshness of a value comes from the provider, not from this class.
  private final Provider<BankNetwork> bankNetworkProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<NBASecondZoneBannersDb> nbaSecondZoneBannersDbProvider;

  private final Provider<ProductBonusCashbackAvailabilityDb> productBonusCashbackAvailabilityDbProvider;

  private final Provider<ProductDetailInfoDb> productDetailInfoDbProvider;

  public DetailInfoRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<NBASecondZoneBannersDb> nbaSecondZoneBannersDbProvider,
      Provider<ProductBonusCashbackAvailabilityDb> productBonusCashbackAvailabilityDbProvider,
      Provider<ProductDetailInfoDb> productDetailInfoDbProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.nbaSecondZoneBannersDbProvider = nbaSecondZoneBannersDbProvider;
    this.productBonusCashbackAvailabilityDbProvider = productBonusCashbackAvailabilityDbProvider;
    this.productDetailInfoDbProvider = productDetailInfoDbProvider;
  }

  @Override
  public DetailInfoRepositoryImpl get() {
    // A new repository is built on every call because the factory caches nothing. Java evaluates
    // the five get() calls left to right, so if one provider throws, the providers after it are
    // never asked.
    return newInstance(bankNetworkProvider.get(), sessionManagerProvider.get(), nbaSecondZoneBannersDbProvider.get(), productBonusCashbackAvailabilityDbProvider.get(), productDetailInfoDbProvider.get());
  }

  public static DetailInfoRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<NBASecondZoneBannersDb> nbaSecondZoneBannersDbProvider,
      javax.inject.Provider<ProductBonusCashbackAvailabilityDb> productBonusCashbackAvailabilityDbProvider,
      javax.inject.Provider<ProductDetailInfoDb> productDetailInfoDbProvider) {
    // Each javax.inject.Provider is wrapped with Providers.asDaggerProvider, so both overloads
    // reach the same constructor with Dagger Provider fields.
    return new DetailInfoRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(nbaSecondZoneBannersDbProvider), Providers.asDaggerProvider(productBonusCashbackAvailabilityDbProvider), Providers.asDaggerProvider(productDetailInfoDbProvider));
  }

  public static DetailInfoRepositoryImpl_Factory create(
      Provider<BankNetwork> bankNetworkProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<NBASecondZoneBannersDb> nbaSecondZoneBannersDbProvider,
      Provider<ProductBonusCashbackAvailabilityDb> productBonusCashbackAvailabilityDbProvider,
      Provider<ProductDetailInfoDb> productDetailInfoDbProvider) {
    return new DetailInfoRepositoryImpl_Factory(bankNetworkProvider, sessionManagerProvider, nbaSecondZoneBannersDbProvider, productBonusCashbackAvailabilityDbProvider, productDetailInfoDbProvider);
  }

  // Takes values that are already resolved and passes them on by position, so this argument order
  // must match the DetailInfoRepositoryImpl constructor's parameters. It can also be called
  // directly to build a repository without any providers.
  public static DetailInfoRepositoryImpl newInstance(BankNetwork bankNetwork,
      SessionManager sessionManager, NBASecondZoneBannersDb nbaSecondZoneBannersDb,
      ProductBonusCashbackAvailabilityDb productBonusCashbackAvailabilityDb,
      ProductDetailInfoDb productDetailInfoDb) {
    return new DetailInfoRepositoryImpl(bankNetwork, sessionManager, nbaSecondZoneBannersDb, productBonusCashbackAvailabilityDb, productDetailInfoDb);
  }
}
