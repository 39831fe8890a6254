/*
 * Builds the ExternalCardDependencies that ExternalCardModule assembles from a NetworkApi, an
 * ExternalCardNavDependencies and an NfcApi provider. get() resolves the network and navigation
 * providers immediately but passes the NfcApi provider through unresolved, so when, or whether, an
 * NfcApi is created is left to the module. The static provideDependencies performs the module call
 * and the null check, and can be called directly with already-resolved values. The create
 * overloads either adapt the providers or store them as given.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.core_nfc_api.NfcApi;
import ru.melsarel.brs2.featureAddExternalCard.di.ExternalCardDependencies;
import ru.melsarel.brs2.featureAddExternalCard.navigation.ExternalCardNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ExternalCardModule_ProvideDependenciesFactory implements Factory<ExternalCardDependencies> {
  private final ExternalCardModule module;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<ExternalCardNavDependencies> navigationProvider;

  // Kept as a provider rather than resolved in get(), because provideDependencies takes the
  // provider itself.
  private final Provider<NfcApi> nfcApiProvider;

  public ExternalCardModule_ProvideDependenciesFactory(ExternalCardModule module,
      Provider<NetworkApi> networkApiProvider,
      Provider<ExternalCardNavDependencies> navigationProvider,
      Provider<NfcApi> nfcApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.navigationProvider = navigationProvider;
    this.nfcApiProvider = nfcApiProvider;
  }

  @Override
  public ExternalCardDependencies get() {
    // Arguments are evaluated left to right, so networkApiProvider is resolved before
    // navigationProvider, and an exception from either stops the module call. Each get() repeats
    // both resolutions.
    return provideDependencies(module, networkApiProvider.get(), navigationProvider.get(), nfcApiProvider);
  }

  public static ExternalCardModule_ProvideDependenciesFactory create(ExternalCardModule module,
      javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<ExternalCardNavDependencies> navigationProvider,
      javax.inject.Provider<NfcApi> nfcApiProvider) {
    return new ExternalCardModule_ProvideDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(nfcApiProvider));
  }

  public static ExternalCardDependencies provideDependencies(ExternalCardModule instance,
      NetworkApi networkApi, ExternalCardNavDependencies navigation,
      javax.inject.Provider<NfcApi> nfcApiProvider) {
    // A null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDependencies(networkApi, navigation, nfcApiProvider));
  }

  public static ExternalCardModule_ProvideDependenciesFactory create(ExternalCardModule module,
      Provider<NetworkApi> networkApiProvider,
      Provider<ExternalCardNavDependencies> navigationProvider,
      Provider<NfcApi> nfcApiProvider) {
    // This overload stores the dagger.internal.Provider instances as given, without the wrapping
    // that the javax.inject overload applies.
    return new ExternalCardModule_ProvideDependenciesFactory(module, networkApiProvider, navigationProvider, nfcApiProvider);
  }
}
