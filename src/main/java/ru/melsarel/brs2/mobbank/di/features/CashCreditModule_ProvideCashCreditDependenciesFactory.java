/*
 * Assembles CashCreditDependencies from six inputs. The navigation dependencies, a NetworkApi, an
 * Android Context and a qualified String authority are resolved in get(). The OtpVerificationApi
 * and GosuslugiApi providers are passed through to CashCreditModule without being resolved. The
 * static provideCashCreditDependencies method carries both kinds of argument to the module and
 * checks the result for null. Because two inputs stay as providers, building the dependencies does
 * not by itself create those two APIs; the module decides whether and when to call them.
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

import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_cash_credit.di.CashCreditDependencies;
import ru.melsarel.brs2.feature_cash_credit.navigation.CashCreditNavDependencies;
import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiApi;

@ScopeMetadata
@QualifierMetadata("ru.melsarel.brs2.mobbank.di.AuthorityOfFileProvider")
@DaggerGenerated
public final class CashCreditModule_ProvideCashCreditDependenciesFactory implements Factory<CashCreditDependencies> {
  private final CashCreditModule module;

  private final Provider<CashCreditNavDependencies> navigationDependenciesProvider;

  private final Provider<NetworkApi> networkProvider;

  /**
   * Never resolved in this class; get() passes the provider itself, so the module can call get()
   * only when it needs an OtpVerificationApi.
   */
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  private final Provider<GosuslugiApi> gosuslugiApiProvider;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the String bound under the qualifier named above; get() unwraps it like the other
   * eagerly resolved inputs.
   */
  private final Provider<String> authorityOfFileProvider;

  public CashCreditModule_ProvideCashCreditDependenciesFactory(CashCreditModule module,
      Provider<CashCreditNavDependencies> navigationDependenciesProvider,
      Provider<NetworkApi> networkProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<GosuslugiApi> gosuslugiApiProvider, Provider<Context> contextProvider,
      Provider<String> authorityOfFileProvider) {
    this.module = module;
    this.navigationDependenciesProvider = navigationDependenciesProvider;
    this.networkProvider = networkProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.gosuslugiApiProvider = gosuslugiApiProvider;
    this.contextProvider = contextProvider;
    this.authorityOfFileProvider = authorityOfFileProvider;
  }

  @Override
  public CashCreditDependencies get() {
    // Arguments are evaluated left to right, so the navigation dependencies, network, context and
    // authority are fetched in that order. The OTP and Gosuslugi providers are handed over without
    // get(), which type-checks because a Dagger provider is also a javax.inject provider.
    return provideCashCreditDependencies(module, navigationDependenciesProvider.get(), networkProvider.get(), otpVerificationApiProvider, gosuslugiApiProvider, contextProvider.get(), authorityOfFileProvider.get());
  }

  public static CashCreditModule_ProvideCashCreditDependenciesFactory create(CashCreditModule module,
      javax.inject.Provider<CashCreditNavDependencies> navigationDependenciesProvider,
      javax.inject.Provider<NetworkApi> networkProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<GosuslugiApi> gosuslugiApiProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<String> authorityOfFileProvider) {
    // Each of the six javax.inject providers is wrapped with Providers.asDaggerProvider before
    // reaching the constructor.
    return new CashCreditModule_ProvideCashCreditDependenciesFactory(module, Providers.asDaggerProvider(navigationDependenciesProvider), Providers.asDaggerProvider(networkProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(gosuslugiApiProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(authorityOfFileProvider));
  }

  public static CashCreditModule_ProvideCashCreditDependenciesFactory create(CashCreditModule module,
      Provider<CashCreditNavDependencies> navigationDependenciesProvider,
      Provider<NetworkApi> networkProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<GosuslugiApi> gosuslugiApiProvider, Provider<Context> contextProvider,
      Provider<String> authorityOfFileProvider) {
    return new CashCreditModule_ProvideCashCreditDependenciesFactory(module, navigationDependenciesProvider, networkProvider, otpVerificationApiProvider, gosuslugiApiProvider, contextProvider, authorityOfFileProvider);
  }

  public static CashCreditDependencies provideCashCreditDependencies(CashCreditModule instance,
      CashCreditNavDependencies navigationDependencies, NetworkApi network,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<GosuslugiApi> gosuslugiApiProvider, Context context,
      String authorityOfFile) {
    // The two provider arguments are forwarded untouched, and a null return from the module
    // becomes a NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideCashCreditDependencies(navigationDependencies, network, otpVerificationApiProvider, gosuslugiApiProvider, context, authorityOfFile));
  }
}
