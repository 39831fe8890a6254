/*
 * Assembles ExternalCardDetailNavDependencies through
 * ExternalCardDetailModule.provideNavDependencies. Each get() resolves the Router and the
 * MainNavCommandProvider immediately. It forwards the card-to-card transfer, rename alias and
 * credit payment providers unresolved, so those APIs are built only when the navigation code asks
 * for one. The result is the input type of ExternalCardDetailModule_ProvideDependenciesFactory,
 * the next step of the same module's chain. A null from the module raises a NullPointerException,
 * and no value is cached.
 */
package ru.melsarel.brs2.mobbank.di.features;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_credit_payment.api.CreditPaymentApi;
import ru.melsarel.brs2.feature_external_card_detail.feature.navigation.ExternalCardDetailNavDependencies;
import ru.melsarel.brs2.feature_rename_product_alias.api.RenameProductAliasApi;
import ru.melsarel.brs2.feature_transfer_card_to_card.api.TransferCardToCardApi;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ExternalCardDetailModule_ProvideNavDependenciesFactory implements Factory<ExternalCardDetailNavDependencies> {
  private final ExternalCardDetailModule module;

  private final Provider<Router> routerProvider;

  // Passed through without get(), as are the two providers after it; resolving them is left to the
  // object the module returns.
  private final Provider<TransferCardToCardApi> transferCardToCardApiProvider;

  private final Provider<RenameProductAliasApi> renameProductAliasApiProvider;

  // Deferred like the previous two; it is this factory's only route to CreditPaymentApi.
  private final Provider<CreditPaymentApi> paymentCreditApiProvider;

  // A provider of MainNavCommandProvider, not the object itself; get() resolves it so the module
  // receives an instance under the same name.
  private final Provider<MainNavCommandProvider> mainNavCommandProvider;

  public ExternalCardDetailModule_ProvideNavDependenciesFactory(ExternalCardDetailModule module,
      Provider<Router> routerProvider,
      Provider<TransferCardToCardApi> transferCardToCardApiProvider,
      Provider<RenameProductAliasApi> renameProductAliasApiProvider,
      Provider<CreditPaymentApi> paymentCreditApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.transferCardToCardApiProvider = transferCardToCardApiProvider;
    this.renameProductAliasApiProvider = renameProductAliasApiProvider;
    this.paymentCreditApiProvider = paymentCreditApiProvider;
    this.mainNavCommandProvider = mainNavCommandProvider;
  }

  @Override
  public ExternalCardDetailNavDependencies get() {
    // Arguments run in this order: the resolved Router, three pass-through providers, then the
    // resolved MainNavCommandProvider. Because arguments evaluate left to right, the Router is
    // requested before the MainNavCommandProvider.
    return provideNavDependencies(module, routerProvider.get(), transferCardToCardApiProvider, renameProductAliasApiProvider, paymentCreditApiProvider, mainNavCommandProvider.get());
  }

  public static ExternalCardDetailModule_ProvideNavDependenciesFactory create(
      ExternalCardDetailModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<TransferCardToCardApi> transferCardToCardApiProvider,
      javax.inject.Provider<RenameProductAliasApi> renameProductAliasApiProvider,
      javax.inject.Provider<CreditPaymentApi> paymentCreditApiProvider,
      javax.inject.Provider<MainNavCommandProvider> mainNavCommandProvider) {
    // Each of the five javax.inject.Provider arguments is adapted with Providers.asDaggerProvider;
    // the other create overload skips this step.
    return new ExternalCardDetailModule_ProvideNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(transferCardToCardApiProvider), Providers.asDaggerProvider(renameProductAliasApiProvider), Providers.asDaggerProvider(paymentCreditApiProvider), Providers.asDaggerProvider(mainNavCommandProvider));
  }

  // Mixes values and providers. Here router and mainNavCommandProvider are instances, and the
  // parameter mainNavCommandProvider shares its name with the field that holds a provider of that
  // type.
  public static ExternalCardDetailNavDependencies provideNavDependencies(
      ExternalCardDetailModule instance, Router router,
      javax.inject.Provider<TransferCardToCardApi> transferCardToCardApiProvider,
      javax.inject.Provider<RenameProductAliasApi> renameProductAliasApiProvider,
      javax.inject.Provider<CreditPaymentApi> paymentCreditApiProvider,
      MainNavCommandProvider mainNavCommandProvider) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so no
    // null navigation object leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.provideNavDependencies(router, transferCardToCardApiProvider, renameProductAliasApiProvider, paymentCreditApiProvider, mainNavCommandProvider));
  }

  public static ExternalCardDetailModule_ProvideNavDependenciesFactory create(
      ExternalCardDetailModule module, Provider<Router> routerProvider,
      Provider<TransferCardToCardApi> transferCardToCardApiProvider,
      Provider<RenameProductAliasApi> renameProductAliasApiProvider,
      Provider<CreditPaymentApi> paymentCreditApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider) {
    return new ExternalCardDetailModule_ProvideNavDependenciesFactory(module, routerProvider, transferCardToCardApiProvider, renameProductAliasApiProvider, paymentCreditApiProvider, mainNavCommandProvider);
  }
}
