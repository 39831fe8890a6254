/*
 * Builds OtpVerificationNavDependencies from a Router, a MainNavCommandProvider, a
 * SecuritySettingsApi and a ProfileApi. get() resolves only the router and the main command
 * provider up front. The security settings and profile providers are handed to
 * OtpVerificationModule.provideOtpVerificationNavDependencies unresolved, so this factory never
 * obtains those two APIs itself. The static provide method throws NullPointerException on a null
 * result, and nothing is cached between get() calls.
 */
package ru.melsarel.brs2.mobbank.di.features;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.featureOtpVerification.navigation.OtpVerificationNavDependencies;
import ru.melsarel.brs2.feature_security_settings.api.SecuritySettingsApi;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;
import ru.melsarel.brs2.profile.featureProfileApi.ProfileApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtpVerificationModule_ProvideOtpVerificationNavDependenciesFactory implements Factory<OtpVerificationNavDependencies> {
  private final OtpVerificationModule module;

  private final Provider<Router> routerProvider;

  /**
   * Despite its name, this field is a dagger provider of the MainNavCommandProvider object. It is
   * resolved on every get().
   */
  private final Provider<MainNavCommandProvider> mainNavCommandProvider;

  private final Provider<SecuritySettingsApi> securityApiProvider;

  private final Provider<ProfileApi> profileApiProvider;

  public OtpVerificationModule_ProvideOtpVerificationNavDependenciesFactory(
      OtpVerificationModule module, Provider<Router> routerProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<SecuritySettingsApi> securityApiProvider, Provider<ProfileApi> profileApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.mainNavCommandProvider = mainNavCommandProvider;
    this.securityApiProvider = securityApiProvider;
    this.profileApiProvider = profileApiProvider;
  }

  @Override
  public OtpVerificationNavDependencies get() {
    // Passes the two last Provider fields themselves rather than calling get() on them. This
    // compiles because dagger.internal.Provider is a javax.inject.Provider. It keeps creation of
    // the security settings and profile APIs out of this call.
    return provideOtpVerificationNavDependencies(module, routerProvider.get(), mainNavCommandProvider.get(), securityApiProvider, profileApiProvider);
  }

  /**
   * Overload for javax.inject providers: all four are wrapped with Providers.asDaggerProvider so
   * the stored fields share one type.
   */
  public static OtpVerificationModule_ProvideOtpVerificationNavDependenciesFactory create(
      OtpVerificationModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<MainNavCommandProvider> mainNavCommandProvider,
      javax.inject.Provider<SecuritySettingsApi> securityApiProvider,
      javax.inject.Provider<ProfileApi> profileApiProvider) {
    return new OtpVerificationModule_ProvideOtpVerificationNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(mainNavCommandProvider), Providers.asDaggerProvider(securityApiProvider), Providers.asDaggerProvider(profileApiProvider));
  }

  /**
   * Mixed signature: the router and the main command provider arrive as values, while security
   * settings and profile arrive as javax.inject providers. Turning a provider parameter into a
   * value, or the reverse, would change when that object is created.
   */
  public static OtpVerificationNavDependencies provideOtpVerificationNavDependencies(
      OtpVerificationModule instance, Router router,
      MainNavCommandProvider mainNavCommandProvider,
      javax.inject.Provider<SecuritySettingsApi> securityApi,
      javax.inject.Provider<ProfileApi> profileApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideOtpVerificationNavDependencies(router, mainNavCommandProvider, securityApi, profileApi));
  }

  /**
   * Stores the dagger providers exactly as passed.
   */
  public static OtpVerificationModule_ProvideOtpVerificationNavDependenciesFactory create(
      OtpVerificationModule module, Provider<Router> routerProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<SecuritySettingsApi> securityApiProvider, Provider<ProfileApi> profileApiProvider) {
    return new OtpVerificationModule_ProvideOtpVerificationNavDependenciesFactory(module, routerProvider, mainNavCommandProvider, securityApiProvider, profileApiProvider);
  }
}
