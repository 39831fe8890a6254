/*
 * Assembles InsuranceDetailDependencies from NetworkApi, the insurance detail navigation object,
 * UtilsApi and DatabaseApi. get() resolves NetworkApi and the navigation object immediately and
 * hands over the UtilsApi and DatabaseApi providers unresolved, so those two are built only when
 * the module's code asks for them. The static provide method calls InsuranceDetailModule and
 * rejects a null result. Here the network argument comes before navigation, which is the reverse
 * of the installments dependencies factory.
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
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.feature_insurance_detail.feature.di.InsuranceDetailDependencies;
import ru.melsarel.brs2.feature_insurance_detail.feature.navigation.InsuranceDetailNavDependencies;
import ru.melsarel.brs2.utils.api.UtilsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsuranceDetailModule_ProvideInsuranceDetailDependenciesFactory implements Factory<InsuranceDetailDependencies> {
  private final InsuranceDetailModule module;

  private final Provider<NetworkApi> networkProvider;

  /**
   * Yields the output of the insurance detail navigation factory and is resolved inside get().
   */
  private final Provider<InsuranceDetailNavDependencies> navigationDependenciesProvider;

  /**
   * Forwarded unresolved, so get() itself does not create UtilsApi.
   */
  private final Provider<UtilsApi> utilsApiProvider;

  /**
   * Also forwarded as a provider, so get() itself does not touch the DatabaseApi.
   */
  private final Provider<DatabaseApi> dbProvider;

  public InsuranceDetailModule_ProvideInsuranceDetailDependenciesFactory(
      InsuranceDetailModule module, Provider<NetworkApi> networkProvider,
      Provider<InsuranceDetailNavDependencies> navigationDependenciesProvider,
      Provider<UtilsApi> utilsApiProvider, Provider<DatabaseApi> dbProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.navigationDependenciesProvider = navigationDependenciesProvider;
    this.utilsApiProvider = utilsApiProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public InsuranceDetailDependencies get() {
    // networkProvider.get() runs before navigationDependenciesProvider.get(), and both run before
    // the module; an exception in either leaves the module uncalled. utilsApiProvider and
    // dbProvider pass through as Dagger providers where javax.inject.Provider is declared.
    return provideInsuranceDetailDependencies(module, networkProvider.get(), navigationDependenciesProvider.get(), utilsApiProvider, dbProvider);
  }

  public static InsuranceDetailModule_ProvideInsuranceDetailDependenciesFactory create(
      InsuranceDetailModule module, javax.inject.Provider<NetworkApi> networkProvider,
      javax.inject.Provider<InsuranceDetailNavDependencies> navigationDependenciesProvider,
      javax.inject.Provider<UtilsApi> utilsApiProvider,
      javax.inject.Provider<DatabaseApi> dbProvider) {
    // Wraps each of the four javax.inject providers with Providers.asDaggerProvider.
    return new InsuranceDetailModule_ProvideInsuranceDetailDependenciesFactory(module, Providers.asDaggerProvider(networkProvider), Providers.asDaggerProvider(navigationDependenciesProvider), Providers.asDaggerProvider(utilsApiProvider), Providers.asDaggerProvider(dbProvider));
  }

  public static InsuranceDetailDependencies provideInsuranceDetailDependencies(
      InsuranceDetailModule instance, NetworkApi networkApi,
      InsuranceDetailNavDependencies navigation, javax.inject.Provider<UtilsApi> utilsApi,
      javax.inject.Provider<DatabaseApi> db) {
    // The argument order networkApi, navigation, utilsApi, db must match the module method; a null
    // result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInsuranceDetailDependencies(networkApi, navigation, utilsApi, db));
  }

  /**
   * Stores the given Dagger providers without wrapping.
   */
  public static InsuranceDetailModule_ProvideInsuranceDetailDependenciesFactory create(
      InsuranceDetailModule module, Provider<NetworkApi> networkProvider,
      Provider<InsuranceDetailNavDependencies> navigationDependenciesProvider,
      Provider<UtilsApi> utilsApiProvider, Provider<DatabaseApi> dbProvider) {
    return new InsuranceDetailModule_ProvideInsuranceDetailDependenciesFactory(module, networkProvider, navigationDependenciesProvider, utilsApiProvider, dbProvider);
  }
}
