/*
 * Adapts the module's companion provideBiometricManager for the generated component. get() fetches
 * a Context from the stored provider and passes it to the module method. checkNotNullFromProvides
 * throws NullPointerException if that method returns null. The two create overloads accept either
 * a Dagger Provider or a javax.inject Provider, and the latter is wrapped through
 * Providers.asDaggerProvider. The scope metadata names SecurityScope, and the component wraps this
 * factory in DoubleCheck, so one manager exists per component.
 */
package ru.melsarel.brs2.feature_security_settings.feature.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.utils.biometric.BiometricAuthManager;

@ScopeMetadata("ru.melsarel.brs2.feature_security_settings.feature.di.SecurityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecuritySettingsModule_Companion_ProvideBiometricManagerFactory implements Factory<BiometricAuthManager> {
  private final Provider<Context> contextProvider;

  public SecuritySettingsModule_Companion_ProvideBiometricManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BiometricAuthManager get() {
    return provideBiometricManager(contextProvider.get());
  }

  public static SecuritySettingsModule_Companion_ProvideBiometricManagerFactory create(
      Provider<Context> contextProvider) {
    return new SecuritySettingsModule_Companion_ProvideBiometricManagerFactory(contextProvider);
  }

  public static SecuritySettingsModule_Companion_ProvideBiometricManagerFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new SecuritySettingsModule_Companion_ProvideBiometricManagerFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static BiometricAuthManager provideBiometricManager(Context context) {
    return Preconditions.checkNotNullFromProvides(SecuritySettingsModule.Companion.provideBiometricManager(context));
  }
}
