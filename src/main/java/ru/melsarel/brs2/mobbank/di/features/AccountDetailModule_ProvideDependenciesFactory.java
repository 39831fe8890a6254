/*
 * Builds the account-detail feature's dependency object by calling the module's
 * provideDependencies method with a mix of resolved values and unresolved providers. The
 * navigation and network dependencies are fetched when get() runs. The product-detail, database
 * and payment-help providers are passed through as they are, so the module can resolve them later
 * or never. This factory keeps no instance: each get() call goes back to the module. If the module
 * returns null, checkNotNullFromProvides throws instead of handing the null on.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.feature_account_detail.di.AccountDetailDependencies;
import ru.melsarel.brs2.feature_account_detail.navigation.AccountDetailNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi;
import ru.melsarel.brs2.rest_api.di.NetworkDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountDetailModule_ProvideDependenciesFactory implements Factory<AccountDetailDependencies> {
  /**
   * Module whose provideDependencies method does the real construction; the same module instance
   * serves every get() call.
   */
  private final AccountDetailModule module;

  private final Provider<AccountDetailNavDependencies> accountDetailNavDependenciesProvider;

  private final Provider<NetworkDependencies> networkDependenciesProvider;

  /**
   * Stored as a provider and never called here, so no product-detail API is built by this factory
   * itself.
   */
  private final Provider<ProductDetailApi> productDetailApiProvider;

  /**
   * Handed to the module as a provider rather than a value, so the database API is only created if
   * the module's code asks for it.
   */
  private final Provider<DatabaseApi> dbProvider;

  private final Provider<PaymentHelpApi> paymentsHelpApiProvider;

  public AccountDetailModule_ProvideDependenciesFactory(AccountDetailModule module,
      Provider<AccountDetailNavDependencies> accountDetailNavDependenciesProvider,
      Provider<NetworkDependencies> networkDependenciesProvider,
      Provider<ProductDetailApi> productDetailApiProvider, Provider<DatabaseApi> dbProvider,
      Provider<PaymentHelpApi> paymentsHelpApiProvider) {
    // The constructor only stores its arguments; no provider is called until get().
    this.module = module;
    this.accountDetailNavDependenciesProvider = accountDetailNavDependenciesProvider;
    this.networkDependenciesProvider = networkDependenciesProvider;
    this.productDetailApiProvider = productDetailApiProvider;
    this.dbProvider = dbProvider;
    this.paymentsHelpApiProvider = paymentsHelpApiProvider;
  }

  @Override
  public AccountDetailDependencies get() {
    // Only the first two providers are resolved here, in argument order, so a failure building
    // navigation or network dependencies surfaces before the module method runs. The other three
    // go through untouched.
    return provideDependencies(module, accountDetailNavDependenciesProvider.get(), networkDependenciesProvider.get(), productDetailApiProvider, dbProvider, paymentsHelpApiProvider);
  }

  /**
   * Overload for javax.inject providers: each one is wrapped by Providers.asDaggerProvider so the
   * constructor receives the dagger.internal.Provider type its fields declare.
   */
  public static AccountDetailModule_ProvideDependenciesFactory create(AccountDetailModule module,
      javax.inject.Provider<AccountDetailNavDependencies> accountDetailNavDependenciesProvider,
      javax.inject.Provider<NetworkDependencies> networkDependenciesProvider,
      javax.inject.Provider<ProductDetailApi> productDetailApiProvider,
      javax.inject.Provider<DatabaseApi> dbProvider,
      javax.inject.Provider<PaymentHelpApi> paymentsHelpApiProvider) {
    return new AccountDetailModule_ProvideDependenciesFactory(module, Providers.asDaggerProvider(accountDetailNavDependenciesProvider), Providers.asDaggerProvider(networkDependenciesProvider), Providers.asDaggerProvider(productDetailApiProvider), Providers.asDaggerProvider(dbProvider), Providers.asDaggerProvider(paymentsHelpApiProvider));
  }

  /**
   * Static form usable without a factory instance. It takes the navigation and network
   * dependencies as values but the rest as providers, matching the module method's signature.
   */
  public static AccountDetailDependencies provideDependencies(AccountDetailModule instance,
      AccountDetailNavDependencies accountDetailNavDependencies,
      NetworkDependencies networkDependencies,
      javax.inject.Provider<ProductDetailApi> productDetailApiProvider,
      javax.inject.Provider<DatabaseApi> dbProvider,
      javax.inject.Provider<PaymentHelpApi> paymentsHelpApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideDependencies(accountDetailNavDependencies, networkDependencies, productDetailApiProvider, dbProvider, paymentsHelpApiProvider));
  }

  /**
   * Overload for providers that already have the dagger.internal type; they are stored as given,
   * with no wrapping.
   */
  public static AccountDetailModule_ProvideDependenciesFactory create(AccountDetailModule module,
      Provider<AccountDetailNavDependencies> accountDetailNavDependenciesProvider,
      Provider<NetworkDependencies> networkDependenciesProvider,
      Provider<ProductDetailApi> productDetailApiProvider, Provider<DatabaseApi> dbProvider,
      Provider<PaymentHelpApi> paymentsHelpApiProvider) {
    return new AccountDetailModule_ProvideDependenciesFactory(module, accountDetailNavDependenciesProvider, networkDependenciesProvider, productDetailApiProvider, dbProvider, paymentsHelpApiProvider);
  }
}
