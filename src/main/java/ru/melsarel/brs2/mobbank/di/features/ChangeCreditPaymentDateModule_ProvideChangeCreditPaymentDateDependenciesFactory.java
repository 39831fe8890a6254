/*
 * Dagger factory that builds the dependencies object for the change-credit-payment-date feature.
 * On each get() it fetches a NetworkApi and the feature's navigation dependencies from its two
 * providers and passes both to the module's provide method. get() delegates to the static provide
 * method, which rejects a null result. The two create overloads differ only in whether the
 * providers must be wrapped before they are stored.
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
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.di.ChangeCreditPaymentDateDependencies;
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.navigation.ChangeCreditPaymentDateNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangeCreditPaymentDateModule_ProvideChangeCreditPaymentDateDependenciesFactory implements Factory<ChangeCreditPaymentDateDependencies> {
  // Instance whose provideChangeCreditPaymentDateDependencies does the actual construction; this
  // class only gathers its arguments.
  private final ChangeCreditPaymentDateModule module;

  private final Provider<NetworkApi> networkProvider;

  private final Provider<ChangeCreditPaymentDateNavDependencies> changeCreditPaymentDateNavDependenciesProvider;

  public ChangeCreditPaymentDateModule_ProvideChangeCreditPaymentDateDependenciesFactory(
      ChangeCreditPaymentDateModule module, Provider<NetworkApi> networkProvider,
      Provider<ChangeCreditPaymentDateNavDependencies> changeCreditPaymentDateNavDependenciesProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.changeCreditPaymentDateNavDependenciesProvider = changeCreditPaymentDateNavDependenciesProvider;
  }

  @Override
  public ChangeCreditPaymentDateDependencies get() {
    // Both providers are asked for a value on every call, network first because Java evaluates
    // arguments left to right. Nothing is cached here, so each get() runs the module method again
    // with whatever the providers return.
    return provideChangeCreditPaymentDateDependencies(module, networkProvider.get(), changeCreditPaymentDateNavDependenciesProvider.get());
  }

  // Overload for javax.inject providers: each is adapted with Providers.asDaggerProvider so that
  // it fits the dagger.internal.Provider fields.
  public static ChangeCreditPaymentDateModule_ProvideChangeCreditPaymentDateDependenciesFactory create(
      ChangeCreditPaymentDateModule module, javax.inject.Provider<NetworkApi> networkProvider,
      javax.inject.Provider<ChangeCreditPaymentDateNavDependencies> changeCreditPaymentDateNavDependenciesProvider) {
    return new ChangeCreditPaymentDateModule_ProvideChangeCreditPaymentDateDependenciesFactory(module, Providers.asDaggerProvider(networkProvider), Providers.asDaggerProvider(changeCreditPaymentDateNavDependenciesProvider));
  }

  // Overload for providers that already have the Dagger type; they are stored as given, without
  // wrapping.
  public static ChangeCreditPaymentDateModule_ProvideChangeCreditPaymentDateDependenciesFactory create(
      ChangeCreditPaymentDateModule module, Provider<NetworkApi> networkProvider,
      Provider<ChangeCreditPaymentDateNavDependencies> changeCreditPaymentDateNavDependenciesProvider) {
    return new ChangeCreditPaymentDateModule_ProvideChangeCreditPaymentDateDependenciesFactory(module, networkProvider, changeCreditPaymentDateNavDependenciesProvider);
  }

  // Static entry point that needs no factory instance. checkNotNullFromProvides throws
  // NullPointerException if the module returns null, so get() can never hand back null.
  public static ChangeCreditPaymentDateDependencies provideChangeCreditPaymentDateDependencies(
      ChangeCreditPaymentDateModule instance, NetworkApi network,
      ChangeCreditPaymentDateNavDependencies changeCreditPaymentDateNavDependencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideChangeCreditPaymentDateDependencies(network, changeCreditPaymentDateNavDependencies));
  }
}
