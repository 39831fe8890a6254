/*
 * Dagger factory producing a BiometricAuthManager from a Context provider. Each get fetches the
 * context and builds a new manager through newInstance; this class caches nothing.
 */
package ru.melsarel.brs2.utils.biometric;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BiometricAuthManager_Factory implements Factory<BiometricAuthManager> {
  private final Provider<Context> contextProvider;

  public BiometricAuthManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BiometricAuthManager get() {
    return newInstance(contextProvider.get());
  }

  public static BiometricAuthManager_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type before storing it.
    return new BiometricAuthManager_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static BiometricAuthManager_Factory create(Provider<Context> contextProvider) {
    return new BiometricAuthManager_Factory(contextProvider);
  }

  /**
   * Static entry point that builds a manager directly from a Context without needing a factory
   * instance.
   */
  public static BiometricAuthManager newInstance(Context context) {
    return new BiometricAuthManager(context);
  }
}
