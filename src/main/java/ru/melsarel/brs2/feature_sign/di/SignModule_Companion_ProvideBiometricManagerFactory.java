/*
 * Supplies a BiometricAuthManager built from a Context by
 * SignModule.Companion.provideBiometricManager, fetching the Context from contextProvider on each
 * get call. Both create overloads end in the same constructor; only the provider type differs.
 */
package ru.melsarel.brs2.feature_sign.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.utils.biometric.BiometricAuthManager;

/**
 * Tagged with SignScope metadata, yet get itself builds a new manager on every call.
 */
@ScopeMetadata("ru.melsarel.brs2.feature_sign.di.SignScope")
@QualifierMetadata
@DaggerGenerated
public final class SignModule_Companion_ProvideBiometricManagerFactory implements Factory<BiometricAuthManager> {
  private final Provider<Context> contextProvider;

  public SignModule_Companion_ProvideBiometricManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BiometricAuthManager get() {
    return provideBiometricManager(contextProvider.get());
  }

  public static SignModule_Companion_ProvideBiometricManagerFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new SignModule_Companion_ProvideBiometricManagerFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static SignModule_Companion_ProvideBiometricManagerFactory create(
      Provider<Context> contextProvider) {
    return new SignModule_Companion_ProvideBiometricManagerFactory(contextProvider);
  }

  /**
   * Static so a caller holding a Context can build the manager without a factory instance; a null
   * from the module method causes a NullPointerException.
   */
  public static BiometricAuthManager provideBiometricManager(Context context) {
    return Preconditions.checkNotNullFromProvides(SignModule.Companion.provideBiometricManager(context));
  }
}
