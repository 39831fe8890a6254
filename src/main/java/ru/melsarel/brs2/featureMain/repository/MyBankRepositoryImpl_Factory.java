/*
 * Creates MyBankRepositoryImpl objects from five collaborators: a BankNetwork, three Db objects
 * for products, notification banners and personal data, and a SessionManager. Providers for these
 * are stored once, through the constructor or a create overload. Each get() resolves all five in
 * constructor order and passes them to newInstance, which calls the repository constructor.
 * Callers that already hold the five objects can use newInstance to build the repository from
 * them.
 */
package ru.melsarel.brs2.featureMain.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.NotificationBannersDb;
import ru.melsarel.brs2.api.PersonalDataDb;
import ru.melsarel.brs2.api.ProductsClientDb;
import ru.melsarel.brs2.core_session_api.SessionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyBankRepositoryImpl_Factory implements Factory<MyBankRepositoryImpl> {
  // The fields hold providers, not values, so nothing is resolved until get() runs. Building the
  // factory itself asks no provider for anything.
  private final Provider<BankNetwork> networkProvider;

  private final Provider<ProductsClientDb> dbProvider;

  private final Provider<NotificationBannersDb> notificationBannersDbProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PersonalDataDb> personalDataDbProvider;

  public MyBankRepositoryImpl_Factory(Provider<BankNetwork> networkProvider,
      Provider<ProductsClientDb> dbProvider,
      Provider<NotificationBannersDb> notificationBannersDbProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PersonalDataDb> personalDataDbProvider) {
    this.networkProvider = networkProvider;
    this.dbProvider = dbProvider;
    this.notificationBannersDbProvider = notificationBannersDbProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.personalDataDbProvider = personalDataDbProvider;
  }

  @Override
  public MyBankRepositoryImpl get() {
    // Arguments are evaluated left to right: network, products db, banners db, session manager,
    // personal data db. If one provider throws, the later ones are not asked and no repository is
    // made.
    return newInstance(networkProvider.get(), dbProvider.get(), notificationBannersDbProvider.get(), sessionManagerProvider.get(), personalDataDbProvider.get());
  }

  public static MyBankRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> networkProvider,
      javax.inject.Provider<ProductsClientDb> dbProvider,
      javax.inject.Provider<NotificationBannersDb> notificationBannersDbProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<PersonalDataDb> personalDataDbProvider) {
    // Each javax.inject provider is adapted separately with Providers.asDaggerProvider, and the
    // argument order stays the same.
    return new MyBankRepositoryImpl_Factory(Providers.asDaggerProvider(networkProvider), Providers.asDaggerProvider(dbProvider), Providers.asDaggerProvider(notificationBannersDbProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(personalDataDbProvider));
  }

  public static MyBankRepositoryImpl_Factory create(Provider<BankNetwork> networkProvider,
      Provider<ProductsClientDb> dbProvider,
      Provider<NotificationBannersDb> notificationBannersDbProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PersonalDataDb> personalDataDbProvider) {
    return new MyBankRepositoryImpl_Factory(networkProvider, dbProvider, notificationBannersDbProvider, sessionManagerProvider, personalDataDbProvider);
  }

  // The parameter order must match the constructor call below and the order that get() uses. All
  // five parameter types differ, so two swapped arguments fail to compile rather than being passed
  // silently.
  public static MyBankRepositoryImpl newInstance(BankNetwork network, ProductsClientDb db,
      NotificationBannersDb notificationBannersDb, SessionManager sessionManager,
      PersonalDataDb personalDataDb) {
    return new MyBankRepositoryImpl(network, db, notificationBannersDb, sessionManager, personalDataDb);
  }
}
