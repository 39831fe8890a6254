/*
 * Builds the security settings feature's dependency object for a Dagger graph by delegating to a
 * SecuritySettingsModule instance. The graph builds the factory through one of the two create
 * overloads. Each get() then resolves the context, network, navigation, session and database
 * providers, hands them to the module together with the still-unresolved OTP verification
 * provider, and rejects a null result. The factory stores no built value, so every get() call runs
 * the module method again.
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
import ru.melsarel.brs2.core_session_api.SessionApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_security_settings.feature.di.SecuritySettingsDependencies;
import ru.melsarel.brs2.feature_security_settings.feature.navigation.SecuritySettingsNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecuritySettingsModule_ProvideSecuritySettingsDependenciesFactory implements Factory<SecuritySettingsDependencies> {
  /**
   * Module instance whose provideSecuritySettingsDependencies method does the actual construction;
   * it is passed as the receiver to the static helper rather than called directly.
   */
  private final SecuritySettingsModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<SecuritySettingsNavDependencies> navigationProvider;

  private final Provider<SessionApi> sessionApiProvider;

  /**
   * Kept as a provider and forwarded unresolved, unlike the other inputs, so the module decides
   * whether and when an OtpVerificationApi is created.
   */
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  private final Provider<DatabaseApi> dbProvider;

  public SecuritySettingsModule_ProvideSecuritySettingsDependenciesFactory(
      SecuritySettingsModule module, Provider<Context> appContextProvider,
      Provider<NetworkApi> networkApiProvider,
      Provider<SecuritySettingsNavDependencies> navigationProvider,
      Provider<SessionApi> sessionApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider, Provider<DatabaseApi> dbProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.networkApiProvider = networkApiProvider;
    this.navigationProvider = navigationProvider;
    this.sessionApiProvider = sessionApiProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.dbProvider = dbProvider;
  }

  /**
   * Five of the six providers are resolved here, left to right in argument order, before the
   * module is called; an exception from any of those get() calls propagates and the module method
   * does not run.
   */
  @Override
  public SecuritySettingsDependencies get() {
    return provideSecuritySettingsDependencies(module, appContextProvider.get(), networkApiProvider.get(), navigationProvider.get(), sessionApiProvider.get(), otpVerificationApiProvider, dbProvider.get());
  }

  /**
   * Overload for callers holding javax.inject providers: each one is wrapped with
   * Providers.asDaggerProvider so the fields keep the dagger.internal.Provider type.
   */
  public static SecuritySettingsModule_ProvideSecuritySettingsDependenciesFactory create(
      SecuritySettingsModule module,
      javax.inject.Provider<Context> appContextProvider,
      javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<SecuritySettingsNavDependencies> navigationProvider,
      javax.inject.Provider<SessionApi> sessionApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<DatabaseApi> dbProvider) {
    return new SecuritySettingsModule_ProvideSecuritySettingsDependenciesFactory(module, Providers.asDaggerProvider(appContextProvider), Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(sessionApiProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(dbProvider));
  }

  /**
   * Static entry point usable without a factory instance; checkNotNullFromProvides throws a
   * NullPointerException if the module method returns null, so callers never receive null.
   */
  public static SecuritySettingsDependencies provideSecuritySettingsDependencies(
      SecuritySettingsModule instance, Context appContext, NetworkApi networkApi,
      SecuritySettingsNavDependencies navigation, SessionApi sessionApi,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider, DatabaseApi db) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecuritySettingsDependencies(appContext, networkApi, navigation, sessionApi, otpVerificationApiProvider, db));
  }

  /**
   * Overload for callers that already have dagger.internal providers; they are stored as given,
   * with no wrapping.
   */
  public static SecuritySettingsModule_ProvideSecuritySettingsDependenciesFactory create(
      SecuritySettingsModule module, Provider<Context> appContextProvider,
      Provider<NetworkApi> networkApiProvider,
      Provider<SecuritySettingsNavDependencies> navigationProvider,
      Provider<SessionApi> sessionApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider, Provider<DatabaseApi> dbProvider) {
    return new SecuritySettingsModule_ProvideSecuritySettingsDependenciesFactory(module, appContextProvider, networkApiProvider, navigationProvider, sessionApiProvider, otpVerificationApiProvider, dbProvider);
  }
}
