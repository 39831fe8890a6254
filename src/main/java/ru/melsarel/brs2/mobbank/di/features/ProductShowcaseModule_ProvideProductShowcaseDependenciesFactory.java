/*
 * Assembles ProductShowcaseDependencies from four inputs through
 * ProductShowcaseModule.provideProductShowcaseDependencies. Its first input has the
 * ProductShowcaseNavigationDependencies type, which the navigation factory in this package
 * produces. On each get(), the navigation dependencies, DatabaseApi and NetworkApi are resolved
 * first. The CheckUserPassportApi provider is passed through, so the module decides whether and
 * when to resolve it. The module's result is null-checked before it is returned.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.mobbank.feature_check_user_passport.api.CheckUserPassportApi;
import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.feature_product_showcase.di.ProductShowcaseDependencies;
import ru.melsarel.brs2.feature_product_showcase.presentation.navigation.ProductShowcaseNavigationDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductShowcaseModule_ProvideProductShowcaseDependenciesFactory implements Factory<ProductShowcaseDependencies> {
  private final ProductShowcaseModule module;

  private final Provider<ProductShowcaseNavigationDependencies> productShowcaseNavigationDependenciesProvider;

  private final Provider<DatabaseApi> databaseApiProvider;

  // Kept as a provider all the way into the module method rather than resolved in get().
  private final Provider<CheckUserPassportApi> checkPassportApiProvider;

  private final Provider<NetworkApi> networkApiProvider;

  public ProductShowcaseModule_ProvideProductShowcaseDependenciesFactory(
      ProductShowcaseModule module,
      Provider<ProductShowcaseNavigationDependencies> productShowcaseNavigationDependenciesProvider,
      Provider<DatabaseApi> databaseApiProvider,
      Provider<CheckUserPassportApi> checkPassportApiProvider,
      Provider<NetworkApi> networkApiProvider) {
    this.module = module;
    this.productShowcaseNavigationDependenciesProvider = productShowcaseNavigationDependenciesProvider;
    this.databaseApiProvider = databaseApiProvider;
    this.checkPassportApiProvider = checkPassportApiProvider;
    this.networkApiProvider = networkApiProvider;
  }

  // Each call resolves three providers and invokes the module anew; nothing is cached.
  @Override
  public ProductShowcaseDependencies get() {
    // Argument order must match the module method: navigation dependencies, database, passport
    // provider, network. Java evaluates the arguments left to right, so the navigation provider is
    // asked first and the network provider last.
    return provideProductShowcaseDependencies(module, productShowcaseNavigationDependenciesProvider.get(), databaseApiProvider.get(), checkPassportApiProvider, networkApiProvider.get());
  }

  public static ProductShowcaseModule_ProvideProductShowcaseDependenciesFactory create(
      ProductShowcaseModule module,
      javax.inject.Provider<ProductShowcaseNavigationDependencies> productShowcaseNavigationDependenciesProvider,
      javax.inject.Provider<DatabaseApi> databaseApiProvider,
      javax.inject.Provider<CheckUserPassportApi> checkPassportApiProvider,
      javax.inject.Provider<NetworkApi> networkApiProvider) {
    // Converts each javax.inject provider with Providers.asDaggerProvider before construction,
    // keeping the constructor's order.
    return new ProductShowcaseModule_ProvideProductShowcaseDependenciesFactory(module, Providers.asDaggerProvider(productShowcaseNavigationDependenciesProvider), Providers.asDaggerProvider(databaseApiProvider), Providers.asDaggerProvider(checkPassportApiProvider), Providers.asDaggerProvider(networkApiProvider));
  }

  public static ProductShowcaseDependencies provideProductShowcaseDependencies(
      ProductShowcaseModule instance,
      ProductShowcaseNavigationDependencies productShowcaseNavigationDependencies,
      DatabaseApi databaseApi, javax.inject.Provider<CheckUserPassportApi> checkPassportApiProvider,
      NetworkApi networkApi) {
    // A null from the module method becomes a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideProductShowcaseDependencies(productShowcaseNavigationDependencies, databaseApi, checkPassportApiProvider, networkApi));
  }

  public static ProductShowcaseModule_ProvideProductShowcaseDependenciesFactory create(
      ProductShowcaseModule module,
      Provider<ProductShowcaseNavigationDependencies> productShowcaseNavigationDependenciesProvider,
      Provider<DatabaseApi> databaseApiProvider,
      Provider<CheckUserPassportApi> checkPassportApiProvider,
      Provider<NetworkApi> networkApiProvider) {
    // Overload for callers that already hold dagger.internal.Provider instances; they are stored
    // unchanged and unchecked.
    return new ProductShowcaseModule_ProvideProductShowcaseDependenciesFactory(module, productShowcaseNavigationDependenciesProvider, databaseApiProvider, checkPassportApiProvider, networkApiProvider);
  }
}
