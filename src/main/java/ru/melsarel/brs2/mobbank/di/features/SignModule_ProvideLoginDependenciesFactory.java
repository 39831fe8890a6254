/*
 * Builds the sign feature's SignDependencies by delegating to SignModule with ten inputs. On
 * get(), six providers (context, network, session, navigation, database, notifications) are
 * resolved to values. The OTP verification, SIP, app links and payment help providers are
 * forwarded unresolved, so the module controls when those are created. The module's result is
 * null-checked and the factory keeps no copy, so each get() builds afresh.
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

import ru.elletix.core_notifications.api.NotificationsApi;
import ru.elletix.feature_sip.api.SipApi;
import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.core_app_links_api.AppLinksApi;
import ru.melsarel.brs2.core_session_api.SessionApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_sign.di.SignDependencies;
import ru.melsarel.brs2.feature_sign.navigation.SignNavigationDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignModule_ProvideLoginDependenciesFactory implements Factory<SignDependencies> {
  /**
   * Receiver of provideLoginDependencies; it is passed into the static helper so the same logic
   * serves both get() and direct callers.
   */
  private final SignModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<SessionApi> sessionApiProvider;

  private final Provider<SignNavigationDependencies> signNavigationProvider;

  private final Provider<DatabaseApi> databaseApiProvider;

  /**
   * The value is resolved in get() and passed as the notificationHelper argument.
   */
  private final Provider<NotificationsApi> notificationHelperProvider;

  /**
   * First of four providers, through paymentsHelpApiProvider, that get() hands on unresolved;
   * reordering these fields has no effect, but the argument order in get() must match the module
   * method.
   */
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  private final Provider<SipApi> sipApiProvider;

  private final Provider<AppLinksApi> appLinksApiProvider;

  /**
   * The name uses payments, while the settings factory names the same PaymentHelpApi type
   * paymentHelpApiProvider.
   */
  private final Provider<PaymentHelpApi> paymentsHelpApiProvider;

  /**
   * Only stores its eleven arguments; nothing is resolved until get().
   */
  public SignModule_ProvideLoginDependenciesFactory(SignModule module,
      Provider<Context> appContextProvider, Provider<NetworkApi> networkApiProvider,
      Provider<SessionApi> sessionApiProvider,
      Provider<SignNavigationDependencies> signNavigationProvider,
      Provider<DatabaseApi> databaseApiProvider,
      Provider<NotificationsApi> notificationHelperProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider, Provider<SipApi> sipApiProvider,
      Provider<AppLinksApi> appLinksApiProvider,
      Provider<PaymentHelpApi> paymentsHelpApiProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.networkApiProvider = networkApiProvider;
    this.sessionApiProvider = sessionApiProvider;
    this.signNavigationProvider = signNavigationProvider;
    this.databaseApiProvider = databaseApiProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.sipApiProvider = sipApiProvider;
    this.appLinksApiProvider = appLinksApiProvider;
    this.paymentsHelpApiProvider = paymentsHelpApiProvider;
  }

  @Override
  public SignDependencies get() {
    // Arguments are evaluated left to right, so appContextProvider.get() runs first and
    // notificationHelperProvider.get() last among the resolved ones. An exception from any of them
    // stops the chain before the module is called. Example: if sessionApiProvider.get() throws,
    // context and network have already been resolved, while signNavigation, database and
    // notifications have not.
    return provideLoginDependencies(module, appContextProvider.get(), networkApiProvider.get(), sessionApiProvider.get(), signNavigationProvider.get(), databaseApiProvider.get(), notificationHelperProvider.get(), otpVerificationApiProvider, sipApiProvider, appLinksApiProvider, paymentsHelpApiProvider);
  }

  /**
   * Adapts all ten javax.inject providers with Providers.asDaggerProvider so the constructor
   * receives dagger.internal providers.
   */
  public static SignModule_ProvideLoginDependenciesFactory create(SignModule module,
      javax.inject.Provider<Context> appContextProvider,
      javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<SessionApi> sessionApiProvider,
      javax.inject.Provider<SignNavigationDependencies> signNavigationProvider,
      javax.inject.Provider<DatabaseApi> databaseApiProvider,
      javax.inject.Provider<NotificationsApi> notificationHelperProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<SipApi> sipApiProvider,
      javax.inject.Provider<AppLinksApi> appLinksApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentsHelpApiProvider) {
    return new SignModule_ProvideLoginDependenciesFactory(module, Providers.asDaggerProvider(appContextProvider), Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(sessionApiProvider), Providers.asDaggerProvider(signNavigationProvider), Providers.asDaggerProvider(databaseApiProvider), Providers.asDaggerProvider(notificationHelperProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(sipApiProvider), Providers.asDaggerProvider(appLinksApiProvider), Providers.asDaggerProvider(paymentsHelpApiProvider));
  }

  /**
   * Mirrors the module method's parameter list one to one; checkNotNullFromProvides throws a
   * NullPointerException if the module returns null, so a non-null SignDependencies is always
   * returned.
   */
  public static SignDependencies provideLoginDependencies(SignModule instance, Context appContext,
      NetworkApi networkApi, SessionApi sessionApi, SignNavigationDependencies signNavigation,
      DatabaseApi databaseApi, NotificationsApi notificationHelper,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<SipApi> sipApiProvider,
      javax.inject.Provider<AppLinksApi> appLinksApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentsHelpApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginDependencies(appContext, networkApi, sessionApi, signNavigation, databaseApi, notificationHelper, otpVerificationApiProvider, sipApiProvider, appLinksApiProvider, paymentsHelpApiProvider));
  }

  /**
   * Direct overload for dagger.internal providers; no wrapping is applied.
   */
  public static SignModule_ProvideLoginDependenciesFactory create(SignModule module,
      Provider<Context> appContextProvider, Provider<NetworkApi> networkApiProvider,
      Provider<SessionApi> sessionApiProvider,
      Provider<SignNavigationDependencies> signNavigationProvider,
      Provider<DatabaseApi> databaseApiProvider,
      Provider<NotificationsApi> notificationHelperProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider, Provider<SipApi> sipApiProvider,
      Provider<AppLinksApi> appLinksApiProvider,
      Provider<PaymentHelpApi> paymentsHelpApiProvider) {
    return new SignModule_ProvideLoginDependenciesFactory(module, appContextProvider, networkApiProvider, sessionApiProvider, signNavigationProvider, databaseApiProvider, notificationHelperProvider, otpVerificationApiProvider, sipApiProvider, appLinksApiProvider, paymentsHelpApiProvider);
  }
}
