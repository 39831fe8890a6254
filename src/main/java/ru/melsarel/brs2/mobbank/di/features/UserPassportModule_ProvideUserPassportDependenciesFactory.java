/*
 * Supplies UserPassportDependencies to the Dagger graph by delegating to
 * UserPassportModule.provideUserPassportDependencies. A caller builds the factory through one of
 * the two create overloads. Each get() then resolves the network dependencies, the navigation
 * dependencies, the Context and the qualified authority string from their providers. It passes
 * those values, plus the OTP verification provider itself, to the module method. The result is
 * null-checked before it is returned, and this class keeps no instance between calls, so every
 * get() runs the module method again.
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

import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_user_passport.di.UserPassportDependencies;
import ru.melsarel.brs2.feature_user_passport.navigation.UserPassportNavDependencies;
import ru.melsarel.brs2.rest_api.di.NetworkDependencies;

/**
 * Empty scope metadata means the binding is unscoped. The qualifier metadata names the qualifier
 * on the String input, so authorityOfFileProvider has to be a String bound under
 * AuthorityOfFileProvider rather than any unqualified String.
 */
@ScopeMetadata
@QualifierMetadata("ru.melsarel.brs2.mobbank.di.AuthorityOfFileProvider")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserPassportModule_ProvideUserPassportDependenciesFactory implements Factory<UserPassportDependencies> {
  private final UserPassportModule module;

  private final Provider<NetworkDependencies> networkDependenciesProvider;

  // This provider is handed to the module unresolved, so get() does not create an
  // OtpVerificationApi itself. The module decides when, or whether, to call it.
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  private final Provider<UserPassportNavDependencies> userPassportNavDependenciesProvider;

  private final Provider<Context> contextProvider;

  // Resolved to a String on each get(). It carries the AuthorityOfFileProvider qualifier recorded
  // in the class metadata.
  private final Provider<String> authorityOfFileProvider;

  public UserPassportModule_ProvideUserPassportDependenciesFactory(UserPassportModule module,
      Provider<NetworkDependencies> networkDependenciesProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<UserPassportNavDependencies> userPassportNavDependenciesProvider,
      Provider<Context> contextProvider, Provider<String> authorityOfFileProvider) {
    this.module = module;
    this.networkDependenciesProvider = networkDependenciesProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.userPassportNavDependenciesProvider = userPassportNavDependenciesProvider;
    this.contextProvider = contextProvider;
    this.authorityOfFileProvider = authorityOfFileProvider;
  }

  // Overload for javax.inject providers. Each one is wrapped by Providers.asDaggerProvider before
  // the constructor stores it, so the fields hold Dagger providers whichever overload is used.
  public static UserPassportModule_ProvideUserPassportDependenciesFactory create(
      UserPassportModule module,
      javax.inject.Provider<NetworkDependencies> networkDependenciesProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<UserPassportNavDependencies> userPassportNavDependenciesProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<String> authorityOfFileProvider) {
    return new UserPassportModule_ProvideUserPassportDependenciesFactory(module, Providers.asDaggerProvider(networkDependenciesProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(userPassportNavDependenciesProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(authorityOfFileProvider));
  }

  // Static form of the provision, callable without a factory instance. checkNotNullFromProvides
  // throws NullPointerException if the module method returns null, so a null result never reaches
  // the caller.
  public static UserPassportDependencies provideUserPassportDependencies(
      UserPassportModule instance, NetworkDependencies networkDependencies,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApi,
      UserPassportNavDependencies userPassportNavDependencies, Context context,
      String authorityOfFileProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserPassportDependencies(networkDependencies, otpVerificationApi, userPassportNavDependencies, context, authorityOfFileProvider));
  }

  // Overload for providers that are already Dagger providers; they are stored without wrapping.
  public static UserPassportModule_ProvideUserPassportDependenciesFactory create(
      UserPassportModule module, Provider<NetworkDependencies> networkDependenciesProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<UserPassportNavDependencies> userPassportNavDependenciesProvider,
      Provider<Context> contextProvider, Provider<String> authorityOfFileProvider) {
    return new UserPassportModule_ProvideUserPassportDependenciesFactory(module, networkDependenciesProvider, otpVerificationApiProvider, userPassportNavDependenciesProvider, contextProvider, authorityOfFileProvider);
  }

  @Override
  public UserPassportDependencies get() {
    // Arguments are resolved left to right in this order. The OTP provider is forwarded as is
    // rather than through get(), which matches the parameter type of the static method.
    return provideUserPassportDependencies(module, networkDependenciesProvider.get(), otpVerificationApiProvider, userPassportNavDependenciesProvider.get(), contextProvider.get(), authorityOfFileProvider.get());
  }
}
