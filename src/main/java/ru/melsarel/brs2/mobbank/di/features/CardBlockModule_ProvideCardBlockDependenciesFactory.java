/*
 * Assembles CardBlockDependencies from four inputs: network dependencies, an OTP verification API
 * provider, card-block navigation dependencies and a DatabaseApi. In get(), three of them are
 * resolved in argument order: network, then navigation, then database. The OTP provider is
 * forwarded to the module's provideCardBlockDependencies unresolved, so OTP verification is
 * obtained only on demand. The module's result is null-checked before it is returned.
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
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_card_block.di.CardBlockDependencies;
import ru.melsarel.brs2.feature_card_block.navigation.CardBlockNavDependencies;
import ru.melsarel.brs2.rest_api.di.NetworkDependencies;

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
public final class CardBlockModule_ProvideCardBlockDependenciesFactory implements Factory<CardBlockDependencies> {
  private final CardBlockModule module;

  private final Provider<NetworkDependencies> networkDependenciesProvider;

  // Never resolved by this factory; the module receives the provider itself.
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  private final Provider<CardBlockNavDependencies> cardBlockNavDependenciesProvider;

  // Supplies the DatabaseApi, which get() fetches last, after the network and navigation values.
  private final Provider<DatabaseApi> dbProvider;

  public CardBlockModule_ProvideCardBlockDependenciesFactory(CardBlockModule module,
      Provider<NetworkDependencies> networkDependenciesProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<CardBlockNavDependencies> cardBlockNavDependenciesProvider,
      Provider<DatabaseApi> dbProvider) {
    this.module = module;
    this.networkDependenciesProvider = networkDependenciesProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.cardBlockNavDependenciesProvider = cardBlockNavDependenciesProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public CardBlockDependencies get() {
    // If any of the three provider calls throws, the later calls are skipped and the module is
    // never invoked. For example, a failure in cardBlockNavDependenciesProvider leaves dbProvider
    // untouched.
    return provideCardBlockDependencies(module, networkDependenciesProvider.get(), otpVerificationApiProvider, cardBlockNavDependenciesProvider.get(), dbProvider.get());
  }

  public static CardBlockModule_ProvideCardBlockDependenciesFactory create(CardBlockModule module,
      javax.inject.Provider<NetworkDependencies> networkDependenciesProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<CardBlockNavDependencies> cardBlockNavDependenciesProvider,
      javax.inject.Provider<DatabaseApi> dbProvider) {
    // Each of the four javax.inject providers is adapted separately. Passing Dagger providers
    // instead selects the more specific overload below and skips this wrapping.
    return new CardBlockModule_ProvideCardBlockDependenciesFactory(module, Providers.asDaggerProvider(networkDependenciesProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(cardBlockNavDependenciesProvider), Providers.asDaggerProvider(dbProvider));
  }

  public static CardBlockModule_ProvideCardBlockDependenciesFactory create(CardBlockModule module,
      Provider<NetworkDependencies> networkDependenciesProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<CardBlockNavDependencies> cardBlockNavDependenciesProvider,
      Provider<DatabaseApi> dbProvider) {
    return new CardBlockModule_ProvideCardBlockDependenciesFactory(module, networkDependenciesProvider, otpVerificationApiProvider, cardBlockNavDependenciesProvider, dbProvider);
  }

  public static CardBlockDependencies provideCardBlockDependencies(CardBlockModule instance,
      NetworkDependencies networkDependencies,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      CardBlockNavDependencies cardBlockNavDependencies, DatabaseApi db) {
    // Throws NullPointerException if the module returns null. The four arguments themselves are
    // not null-checked by this helper.
    return Preconditions.checkNotNullFromProvides(instance.provideCardBlockDependencies(networkDependencies, otpVerificationApiProvider, cardBlockNavDependencies, db));
  }
}
