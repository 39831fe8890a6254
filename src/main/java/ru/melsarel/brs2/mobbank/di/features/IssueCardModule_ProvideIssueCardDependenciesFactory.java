/*
 * Builds IssueCardDependencies by handing seven inputs to
 * IssueCardModule.provideIssueCardDependencies. get() resolves the navigation dependencies and the
 * network API right away and passes the OTP verification, offices-and-ATMs, utils, passport-check
 * and Gosuslugi providers unresolved, so the module chooses when to fetch them. The constructor
 * and create overloads only store providers. Each get() calls the module again, and a null result
 * is turned into a NullPointerException.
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
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiApi;
import ru.melsarel.brs2.feature_issue_card.di.IssueCardDependencies;
import ru.melsarel.brs2.feature_issue_card.navigation.IssueCardNavDependencies;
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi;
import ru.melsarel.brs2.utils.api.UtilsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IssueCardModule_ProvideIssueCardDependenciesFactory implements Factory<IssueCardDependencies> {
  private final IssueCardModule module;

  /**
   * Resolved in every get() call and passed to the module as a concrete IssueCardNavDependencies.
   */
  private final Provider<IssueCardNavDependencies> navigationDependenciesProvider;

  /**
   * Resolved in every get() call, after the navigation dependencies, matching the argument order
   * in get().
   */
  private final Provider<NetworkApi> networkProvider;

  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  private final Provider<OfficesAndATMsApi> officesAndATMsApiProvider;

  private final Provider<UtilsApi> utilsApiProvider;

  private final Provider<CheckUserPassportApi> checkPassportApiProvider;

  /**
   * One of the five providers forwarded to the module without calling get() on it.
   */
  private final Provider<GosuslugiApi> gosuslugiApiProvider;

  /**
   * Only assigns fields. Every provider has a distinct type here, so a wrong order shows up at
   * compile time.
   */
  public IssueCardModule_ProvideIssueCardDependenciesFactory(IssueCardModule module,
      Provider<IssueCardNavDependencies> navigationDependenciesProvider,
      Provider<NetworkApi> networkProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<OfficesAndATMsApi> officesAndATMsApiProvider, Provider<UtilsApi> utilsApiProvider,
      Provider<CheckUserPassportApi> checkPassportApiProvider,
      Provider<GosuslugiApi> gosuslugiApiProvider) {
    this.module = module;
    this.navigationDependenciesProvider = navigationDependenciesProvider;
    this.networkProvider = networkProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.officesAndATMsApiProvider = officesAndATMsApiProvider;
    this.utilsApiProvider = utilsApiProvider;
    this.checkPassportApiProvider = checkPassportApiProvider;
    this.gosuslugiApiProvider = gosuslugiApiProvider;
  }

  @Override
  public IssueCardDependencies get() {
    // Only the first two inputs are resolved with get(). The other five dagger Provider fields are
    // passed where javax.inject.Provider is expected, which the dagger type satisfies as a
    // subtype.
    return provideIssueCardDependencies(module, navigationDependenciesProvider.get(), networkProvider.get(), otpVerificationApiProvider, officesAndATMsApiProvider, utilsApiProvider, checkPassportApiProvider, gosuslugiApiProvider);
  }

  public static IssueCardModule_ProvideIssueCardDependenciesFactory create(IssueCardModule module,
      javax.inject.Provider<IssueCardNavDependencies> navigationDependenciesProvider,
      javax.inject.Provider<NetworkApi> networkProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      javax.inject.Provider<UtilsApi> utilsApiProvider,
      javax.inject.Provider<CheckUserPassportApi> checkPassportApiProvider,
      javax.inject.Provider<GosuslugiApi> gosuslugiApiProvider) {
    // Adapts all seven javax.inject providers with Providers.asDaggerProvider before constructing
    // the factory.
    return new IssueCardModule_ProvideIssueCardDependenciesFactory(module, Providers.asDaggerProvider(navigationDependenciesProvider), Providers.asDaggerProvider(networkProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(officesAndATMsApiProvider), Providers.asDaggerProvider(utilsApiProvider), Providers.asDaggerProvider(checkPassportApiProvider), Providers.asDaggerProvider(gosuslugiApiProvider));
  }

  /**
   * Accepts dagger providers directly and stores them without any wrapping.
   */
  public static IssueCardModule_ProvideIssueCardDependenciesFactory create(IssueCardModule module,
      Provider<IssueCardNavDependencies> navigationDependenciesProvider,
      Provider<NetworkApi> networkProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<OfficesAndATMsApi> officesAndATMsApiProvider, Provider<UtilsApi> utilsApiProvider,
      Provider<CheckUserPassportApi> checkPassportApiProvider,
      Provider<GosuslugiApi> gosuslugiApiProvider) {
    return new IssueCardModule_ProvideIssueCardDependenciesFactory(module, navigationDependenciesProvider, networkProvider, otpVerificationApiProvider, officesAndATMsApiProvider, utilsApiProvider, checkPassportApiProvider, gosuslugiApiProvider);
  }

  /**
   * Static, so the module method can be invoked without a factory. It takes resolved navigation
   * dependencies and a resolved network API, and it forwards the five providers untouched.
   */
  public static IssueCardDependencies provideIssueCardDependencies(IssueCardModule instance,
      IssueCardNavDependencies navigationDependencies, NetworkApi networkApi,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      javax.inject.Provider<UtilsApi> utilsApiProvider,
      javax.inject.Provider<CheckUserPassportApi> checkPassportApiProvider,
      javax.inject.Provider<GosuslugiApi> gosuslugiApiProvider) {
    // Throws NullPointerException when the module returns null, so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideIssueCardDependencies(navigationDependencies, networkApi, otpVerificationApiProvider, officesAndATMsApiProvider, utilsApiProvider, checkPassportApiProvider, gosuslugiApiProvider));
  }
}
