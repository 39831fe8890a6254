/*
 * Assembles a ClearDbImpl for Dagger from nineteen collaborators: seventeen types from the api
 * package plus the concrete SecondZoneBannersDbImpl and StoriesDbImpl from this package. The
 * constructor stores one provider per collaborator. get() asks each provider for its current
 * instance and forwards them all to newInstance(), which calls the ClearDbImpl constructor in the
 * same fixed order. Either create() overload yields an equivalent factory, the javax.inject one
 * after wrapping each argument. Adding or removing a dependency means editing the fields, the
 * constructor, both create() overloads, get() and newInstance() together, all in one matching
 * position.
 */
package ru.melsarel.brs2.core_db.api_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.AccountDetailInfoDb;
import ru.melsarel.brs2.api.BalancesForProductsDb;
import ru.melsarel.brs2.api.ClientTotalBalanceDb;
import ru.melsarel.brs2.api.ContactTransferFrequencyDb;
import ru.melsarel.brs2.api.DepositDetailInfoDb;
import ru.melsarel.brs2.api.NBASecondZoneBannersDb;
import ru.melsarel.brs2.api.PaymentsDb;
import ru.melsarel.brs2.api.PersonalDataDb;
import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.api.ProductBonusCashbackAvailabilityDb;
import ru.melsarel.brs2.api.ProductDetailInfoDb;
import ru.melsarel.brs2.api.ProductsClientDb;
import ru.melsarel.brs2.api.PromotionFiltersDb;
import ru.melsarel.brs2.api.PromotionsNewDb;
import ru.melsarel.brs2.api.PushNotificationDb;
import ru.melsarel.brs2.api.SpendOperationsDb;
import ru.melsarel.brs2.api.UserBannersDb;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearDbImpl_Factory implements Factory<ClearDbImpl> {
  /**
   * Provider fields follow the constructor's parameter order; keeping them aligned matters because
   * every call below passes arguments by position.
   */
  private final Provider<ProductsClientDb> productsClientDbProvider;

  /**
   * Typed to the concrete SecondZoneBannersDbImpl rather than an api interface, so the graph must
   * be able to supply that class itself; the field name drops the Impl suffix while the matching
   * StoriesDbImpl field keeps it.
   */
  private final Provider<SecondZoneBannersDbImpl> secondZoneBannersDbProvider;

  private final Provider<NBASecondZoneBannersDb> nbaSecondZoneBannersDbProvider;

  /**
   * Also a concrete class from this package, resolved like the second-zone banners provider above.
   */
  private final Provider<StoriesDbImpl> storiesDbImplProvider;

  private final Provider<PersonalDataDb> personalDataDbProvider;

  private final Provider<PaymentsDb> paymentsDbProvider;

  private final Provider<PromotionsNewDb> promotionsNewDbProvider;

  private final Provider<PromotionFiltersDb> promotionFiltersDbProvider;

  /**
   * Field and parameter use the plural pushNotifications while the type is the singular
   * PushNotificationDb; both spellings appear in every list below.
   */
  private final Provider<PushNotificationDb> pushNotificationsDbProvider;

  private final Provider<ContactTransferFrequencyDb> contactTransferFrequencyDbProvider;

  private final Provider<ProductBonusCashbackAvailabilityDb> productBonusCashbackAvailabilityDbProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<BalancesForProductsDb> balancesForProductsDbProvider;

  private final Provider<SpendOperationsDb> spendOperationsDbProvider;

  private final Provider<ProductDetailInfoDb> productDetailInfoDbProvider;

  private final Provider<DepositDetailInfoDb> depositDetailInfoDbProvider;

  private final Provider<AccountDetailInfoDb> accountDetailInfoDbProvider;

  private final Provider<ClientTotalBalanceDb> clientTotalBalanceDbProvider;

  /**
   * Last of the nineteen providers; its position at the end is mirrored in every argument list
   * below.
   */
  private final Provider<UserBannersDb> userBannersDbProvider;

  /**
   * Stores the providers as given without calling them, so no dependency is built until get()
   * runs; a null provider is accepted here and only fails when get() dereferences it.
   */
  public ClearDbImpl_Factory(Provider<ProductsClientDb> productsClientDbProvider,
      Provider<SecondZoneBannersDbImpl> secondZoneBannersDbProvider,
      Provider<NBASecondZoneBannersDb> nbaSecondZoneBannersDbProvider,
      Provider<StoriesDbImpl> storiesDbImplProvider, Provider<PersonalDataDb> personalDataDbProvider,
      Provider<PaymentsDb> paymentsDbProvider, Provider<PromotionsNewDb> promotionsNewDbProvider,
      Provider<PromotionFiltersDb> promotionFiltersDbProvider,
      Provider<PushNotificationDb> pushNotificationsDbProvider,
      Provider<ContactTransferFrequencyDb> contactTransferFrequencyDbProvider,
      Provider<ProductBonusCashbackAvailabilityDb> productBonusCashbackAvailabilityDbProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<BalancesForProductsDb> balancesForProductsDbProvider,
      Provider<SpendOperationsDb> spendOperationsDbProvider,
      Provider<ProductDetailInfoDb> productDetailInfoDbProvider,
      Provider<DepositDetailInfoDb> depositDetailInfoDbProvider,
      Provider<AccountDetailInfoDb> accountDetailInfoDbProvider,
      Provider<ClientTotalBalanceDb> clientTotalBalanceDbProvider,
      Provider<UserBannersDb> userBannersDbProvider) {
    // Each assignment copies one parameter into the field of the same name. Every one of the
    // nineteen types differs, so a swap between two arguments fails to compile instead of silently
    // wiring the wrong object.
    this.productsClientDbProvider = productsClientDbProvider;
    this.secondZoneBannersDbProvider = secondZoneBannersDbProvider;
    this.nbaSecondZoneBannersDbProvider = nbaSecondZoneBannersDbProvider;
    this.storiesDbImplProvider = storiesDbImplProvider;
    this.personalDataDbProvider = personalDataDbProvider;
    this.paymentsDbProvider = paymentsDbProvider;
    this.promotionsNewDbProvider = promotionsNewDbProvider;
    this.promotionFiltersDbProvider = promotionFiltersDbProvider;
    this.pushNotificationsDbProvider = pushNotificationsDbProvider;
    this.contactTransferFrequencyDbProvider = contactTransferFrequencyDbProvider;
    this.productBonusCashbackAvailabilityDbProvider = productBonusCashbackAvailabilityDbProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.balancesForProductsDbProvider = balancesForProductsDbProvider;
    this.spendOperationsDbProvider = spendOperationsDbProvider;
    this.productDetailInfoDbProvider = productDetailInfoDbProvider;
    this.depositDetailInfoDbProvider = depositDetailInfoDbProvider;
    this.accountDetailInfoDbProvider = accountDetailInfoDbProvider;
    this.clientTotalBalanceDbProvider = clientTotalBalanceDbProvider;
    this.userBannersDbProvider = userBannersDbProvider;
  }

  /**
   * Resolves all nineteen dependencies on every call and builds a new ClearDbImpl; the factory
   * keeps no instance, so repeated get() calls give distinct objects unless the surrounding
   * component caches the result.
   */
  @Override
  public ClearDbImpl get() {
    // Java evaluates these provider calls left to right, so dependencies are obtained in
    // constructor order; if one provider throws, the later ones are never queried and no
    // ClearDbImpl is created.
    return newInstance(productsClientDbProvider.get(), secondZoneBannersDbProvider.get(), nbaSecondZoneBannersDbProvider.get(), storiesDbImplProvider.get(), personalDataDbProvider.get(), paymentsDbProvider.get(), promotionsNewDbProvider.get(), promotionFiltersDbProvider.get(), pushNotificationsDbProvider.get(), contactTransferFrequencyDbProvider.get(), productBonusCashbackAvailabilityDbProvider.get(), prefsManagerProvider.get(), balancesForProductsDbProvider.get(), spendOperationsDbProvider.get(), productDetailInfoDbProvider.get(), depositDetailInfoDbProvider.get(), accountDetailInfoDbProvider.get(), clientTotalBalanceDbProvider.get(), userBannersDbProvider.get());
  }

  /**
   * Entry point for callers holding javax.inject providers: each is wrapped with
   * Providers.asDaggerProvider before reaching the constructor, giving a factory that behaves like
   * the one from the other overload.
   */
  public static ClearDbImpl_Factory create(
      javax.inject.Provider<ProductsClientDb> productsClientDbProvider,
      javax.inject.Provider<SecondZoneBannersDbImpl> secondZoneBannersDbProvider,
      javax.inject.Provider<NBASecondZoneBannersDb> nbaSecondZoneBannersDbProvider,
      javax.inject.Provider<StoriesDbImpl> storiesDbImplProvider,
      javax.inject.Provider<PersonalDataDb> personalDataDbProvider,
      javax.inject.Provider<PaymentsDb> paymentsDbProvider,
      javax.inject.Provider<PromotionsNewDb> promotionsNewDbProvider,
      javax.inject.Provider<PromotionFiltersDb> promotionFiltersDbProvider,
      javax.inject.Provider<PushNotificationDb> pushNotificationsDbProvider,
      javax.inject.Provider<ContactTransferFrequencyDb> contactTransferFrequencyDbProvider,
      javax.inject.Provider<ProductBonusCashbackAvailabilityDb> productBonusCashbackAvailabilityDbProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider,
      javax.inject.Provider<BalancesForProductsDb> balancesForProductsDbProvider,
      javax.inject.Provider<SpendOperationsDb> spendOperationsDbProvider,
      javax.inject.Provider<ProductDetailInfoDb> productDetailInfoDbProvider,
      javax.inject.Provider<DepositDetailInfoDb> depositDetailInfoDbProvider,
      javax.inject.Provider<AccountDetailInfoDb> accountDetailInfoDbProvider,
      javax.inject.Provider<ClientTotalBalanceDb> clientTotalBalanceDbProvider,
      javax.inject.Provider<UserBannersDb> userBannersDbProvider) {
    // Wrapping is applied to each argument separately, in the same positional order the
    // constructor expects.
    return new ClearDbImpl_Factory(Providers.asDaggerProvider(productsClientDbProvider), Providers.asDaggerProvider(secondZoneBannersDbProvider), Providers.asDaggerProvider(nbaSecondZoneBannersDbProvider), Providers.asDaggerProvider(storiesDbImplProvider), Providers.asDaggerProvider(personalDataDbProvider), Providers.asDaggerProvider(paymentsDbProvider), Providers.asDaggerProvider(promotionsNewDbProvider), Providers.asDaggerProvider(promotionFiltersDbProvider), Providers.asDaggerProvider(pushNotificationsDbProvider), Providers.asDaggerProvider(contactTransferFrequencyDbProvider), Providers.asDaggerProvider(productBonusCashbackAvailabilityDbProvider), Providers.asDaggerProvider(prefsManagerProvider), Providers.asDaggerProvider(balancesForProductsDbProvider), Providers.asDaggerProvider(spendOperationsDbProvider), Providers.asDaggerProvider(productDetailInfoDbProvider), Providers.asDaggerProvider(depositDetailInfoDbProvider), Providers.asDaggerProvider(accountDetailInfoDbProvider), Providers.asDaggerProvider(clientTotalBalanceDbProvider), Providers.asDaggerProvider(userBannersDbProvider));
  }

  /**
   * Overload for callers that already have Dagger providers; it passes them straight through,
   * matching a direct constructor call.
   */
  public static ClearDbImpl_Factory create(
      Provider<ProductsClientDb> productsClientDbProvider,
      Provider<SecondZoneBannersDbImpl> secondZoneBannersDbProvider,
      Provider<NBASecondZoneBannersDb> nbaSecondZoneBannersDbProvider,
      Provider<StoriesDbImpl> storiesDbImplProvider, Provider<PersonalDataDb> personalDataDbProvider,
      Provider<PaymentsDb> paymentsDbProvider, Provider<PromotionsNewDb> promotionsNewDbProvider,
      Provider<PromotionFiltersDb> promotionFiltersDbProvider,
      Provider<PushNotificationDb> pushNotificationsDbProvider,
      Provider<ContactTransferFrequencyDb> contactTransferFrequencyDbProvider,
      Provider<ProductBonusCashbackAvailabilityDb> productBonusCashbackAvailabilityDbProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<BalancesForProductsDb> balancesForProductsDbProvider,
      Provider<SpendOperationsDb> spendOperationsDbProvider,
      Provider<ProductDetailInfoDb> productDetailInfoDbProvider,
      Provider<DepositDetailInfoDb> depositDetailInfoDbProvider,
      Provider<AccountDetailInfoDb> accountDetailInfoDbProvider,
      Provider<ClientTotalBalanceDb> clientTotalBalanceDbProvider,
      Provider<UserBannersDb> userBannersDbProvider) {
    // Same positional order as the constructor, with no wrapping of the providers.
    return new ClearDbImpl_Factory(productsClientDbProvider, secondZoneBannersDbProvider, nbaSecondZoneBannersDbProvider, storiesDbImplProvider, personalDataDbProvider, paymentsDbProvider, promotionsNewDbProvider, promotionFiltersDbProvider, pushNotificationsDbProvider, contactTransferFrequencyDbProvider, productBonusCashbackAvailabilityDbProvider, prefsManagerProvider, balancesForProductsDbProvider, spendOperationsDbProvider, productDetailInfoDbProvider, depositDetailInfoDbProvider, accountDetailInfoDbProvider, clientTotalBalanceDbProvider, userBannersDbProvider);
  }

  /**
   * Builds a ClearDbImpl from ready instances without any providers. get() also funnels through
   * here, so a change in this method applies to both the direct path and the provider path.
   */
  public static ClearDbImpl newInstance(ProductsClientDb productsClientDb,
      SecondZoneBannersDbImpl secondZoneBannersDb, NBASecondZoneBannersDb nbaSecondZoneBannersDb,
      StoriesDbImpl storiesDb, PersonalDataDb personalDataDb, PaymentsDb paymentsDb,
      PromotionsNewDb promotionsNewDb, PromotionFiltersDb promotionFiltersDb,
      PushNotificationDb pushNotificationsDb, ContactTransferFrequencyDb contactTransferFrequencyDb,
      ProductBonusCashbackAvailabilityDb productBonusCashbackAvailabilityDb,
      PrefsManager prefsManager, BalancesForProductsDb balancesForProductsDb,
      SpendOperationsDb spendOperationsDb, ProductDetailInfoDb productDetailInfoDb,
      DepositDetailInfoDb depositDetailInfoDb, AccountDetailInfoDb accountDetailInfoDb,
      ClientTotalBalanceDb clientTotalBalanceDb, UserBannersDb userBannersDb) {
    // Argument order must match the ClearDbImpl constructor; the distinct types keep mistakes from
    // compiling, but any reordering of that constructor needs the same reordering here.
    return new ClearDbImpl(productsClientDb, secondZoneBannersDb, nbaSecondZoneBannersDb, storiesDb, personalDataDb, paymentsDb, promotionsNewDb, promotionFiltersDb, pushNotificationsDb, contactTransferFrequencyDb, productBonusCashbackAvailabilityDb, prefsManager, balancesForProductsDb, spendOperationsDb, productDetailInfoDb, depositDetailInfoDb, accountDetailInfoDb, clientTotalBalanceDb, userBannersDb);
  }
}
