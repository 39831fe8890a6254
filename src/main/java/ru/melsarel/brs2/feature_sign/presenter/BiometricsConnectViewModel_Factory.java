/*
 * Builds BiometricsConnectViewModel instances for dependency injection from providers of
 * SessionUseCase, BiometricAuthManager and SignNavigationDependencies. get() resolves the three
 * providers at call time, in that order, and hands the values to newInstance, which calls the view
 * model constructor. The factory's own constructor only stores the providers.
 */
package ru.melsarel.brs2.feature_sign.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_sign.domain.SessionUseCase;
import ru.melsarel.brs2.feature_sign.navigation.SignNavigationDependencies;
import ru.melsarel.brs2.utils.biometric.BiometricAuthManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class BiometricsConnectViewModel_Factory implements Factory<BiometricsConnectViewModel> {
  // Its value is passed as suc, the first constructor argument.
  private final Provider<SessionUseCase> sessionUseCaseProvider;

  private final Provider<BiometricAuthManager> biometricAuthManagerProvider;

  private final Provider<SignNavigationDependencies> navigationProvider;

  // No provider is called here, so creating the factory resolves nothing.
  public BiometricsConnectViewModel_Factory(Provider<SessionUseCase> sessionUseCaseProvider,
      Provider<BiometricAuthManager> biometricAuthManagerProvider,
      Provider<SignNavigationDependencies> navigationProvider) {
    this.sessionUseCaseProvider = sessionUseCaseProvider;
    this.biometricAuthManagerProvider = biometricAuthManagerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public BiometricsConnectViewModel get() {
    // A new view model is built on every call; argument order matches newInstance: suc,
    // biometricAuthManager, navigation.
    return newInstance(sessionUseCaseProvider.get(), biometricAuthManagerProvider.get(), navigationProvider.get());
  }

  public static BiometricsConnectViewModel_Factory create(
      javax.inject.Provider<SessionUseCase> sessionUseCaseProvider,
      javax.inject.Provider<BiometricAuthManager> biometricAuthManagerProvider,
      javax.inject.Provider<SignNavigationDependencies> navigationProvider) {
    // Adapts each javax.inject provider via Providers.asDaggerProvider.
    return new BiometricsConnectViewModel_Factory(Providers.asDaggerProvider(sessionUseCaseProvider), Providers.asDaggerProvider(biometricAuthManagerProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static BiometricsConnectViewModel_Factory create(
      Provider<SessionUseCase> sessionUseCaseProvider,
      Provider<BiometricAuthManager> biometricAuthManagerProvider,
      Provider<SignNavigationDependencies> navigationProvider) {
    // Dagger providers are stored unchanged.
    return new BiometricsConnectViewModel_Factory(sessionUseCaseProvider, biometricAuthManagerProvider, navigationProvider);
  }

  // Forwards its arguments to the constructor without checks, bypassing the providers.
  public static BiometricsConnectViewModel newInstance(SessionUseCase suc,
      BiometricAuthManager biometricAuthManager, SignNavigationDependencies navigation) {
    return new BiometricsConnectViewModel(suc, biometricAuthManager, navigation);
  }
}
