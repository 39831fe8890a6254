/*
 * Assembles the settings feature's SettingsDependencies from network, database, navigation and
 * context inputs via SettingsModule. On each get(), four providers are resolved eagerly. The OTP
 * verification, payment help and NFC providers are handed to the module unresolved, leaving it to
 * decide when those objects are created. A null return from the module is turned into a
 * NullPointerException, and no result is kept between calls.
 */
package ru.melsarel.brs2.mobbank.di.features;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.core_nfc_api.NfcApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_settings.di.SettingsDependencies;
import ru.melsarel.brs2.feature_settings.navigation.SettingsNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsModule_ProvideSettingsDependenciesFactory implements Factory<SettingsDependencies> {
  /**
   * Receiver for provideSettingsDependencies; the factory only forwards to it and adds the null
   * check.
   */
  private final SettingsModule module;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<DatabaseApi> dbProvider;

  /**
   * One of three providers, with paymentHelpApiProvider and nfcApiProvider, that get() forwards
   * without calling get() on them.
   */
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  private final Provider<SettingsNavDependencies> navigationProvider;

  private final Provider<NfcApi> nfcApiProvider;

  private final Provider<Context> appContextProvider;

  /**
   * Only assigns fields; no provider is touched until get(), so building the factory resolves
   * nothing.
   */
  public SettingsModule_ProvideSettingsDependenciesFactory(SettingsModule module,
      Provider<NetworkApi> networkApiProvider, Provider<DatabaseApi> dbProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<SettingsNavDependencies> navigationProvider, Provider<NfcApi> nfcApiProvider,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.dbProvider = dbProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
    this.navigationProvider = navigationProvider;
    this.nfcApiProvider = nfcApiProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SettingsDependencies get() {
    // Argument order here must match the module method's parameter order: network, database, OTP
    // provider, payment help provider, navigation, NFC provider, context. Values are resolved left
    // to right, so a failure in navigationProvider.get() happens after network and database have
    // already been obtained.
    return provideSettingsDependencies(module, networkApiProvider.get(), dbProvider.get(), otpVerificationApiProvider, paymentHelpApiProvider, navigationProvider.get(), nfcApiProvider, appContextProvider.get());
  }

  /**
   * Adapter overload that wraps every javax.inject provider with Providers.asDaggerProvider before
   * storing it.
   */
  public static SettingsModule_ProvideSettingsDependenciesFactory create(SettingsModule module,
      javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<DatabaseApi> dbProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<SettingsNavDependencies> navigationProvider,
      javax.inject.Provider<NfcApi> nfcApiProvider,
      javax.inject.Provider<Context> appContextProvider) {
    return new SettingsModule_ProvideSettingsDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(dbProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(paymentHelpApiProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(nfcApiProvider), Providers.asDaggerProvider(appContextProvider));
  }

  /**
   * Static form of the provision, callable without a factory; checkNotNullFromProvides throws a
   * NullPointerException rather than letting a null SettingsDependencies escape.
   */
  public static SettingsDependencies provideSettingsDependencies(SettingsModule instance,
      NetworkApi networkApi, DatabaseApi db,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      SettingsNavDependencies navigation, javax.inject.Provider<NfcApi> nfcApiProvider,
      Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsDependencies(networkApi, db, otpVerificationApiProvider, paymentHelpApiProvider, navigation, nfcApiProvider, appContext));
  }

  /**
   * Stores the dagger.internal providers unchanged.
   */
  public static SettingsModule_ProvideSettingsDependenciesFactory create(SettingsModule module,
      Provider<NetworkApi> networkApiProvider, Provider<DatabaseApi> dbProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<SettingsNavDependencies> navigationProvider, Provider<NfcApi> nfcApiProvider,
      Provider<Context> appContextProvider) {
    return new SettingsModule_ProvideSettingsDependenciesFactory(module, networkApiProvider, dbProvider, otpVerificationApiProvider, paymentHelpApiProvider, navigationProvider, nfcApiProvider, appContextProvider);
  }
}
