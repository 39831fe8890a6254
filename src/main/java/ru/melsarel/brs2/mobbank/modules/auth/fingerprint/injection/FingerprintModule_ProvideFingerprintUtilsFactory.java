/*
 * Supplies FingerprintUtils for Dagger from a Context and a FingerprintPrefsHelper, and delegates
 * construction to provideFingerprintUtils on FingerprintModule.INSTANCE. The prefs-helper provider
 * has the type that FingerprintModule_ProvideFingerprintPrefsHelperFactory produces, so that
 * factory can feed this one. Both providers are read on every get call.
 */
package ru.melsarel.brs2.mobbank.modules.auth.fingerprint.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.FingerprintPrefsHelper;
import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.FingerprintUtils;

public final class FingerprintModule_ProvideFingerprintUtilsFactory implements Factory<FingerprintUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<FingerprintPrefsHelper> prefsHelperProvider;

  public FingerprintModule_ProvideFingerprintUtilsFactory(Provider<Context> contextProvider,
      Provider<FingerprintPrefsHelper> prefsHelperProvider) {
    this.contextProvider = contextProvider;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  @Override
  public FingerprintUtils get() {
    return provideFingerprintUtils(contextProvider.get(), prefsHelperProvider.get());
  }

  public static FingerprintModule_ProvideFingerprintUtilsFactory create(
      Provider<Context> contextProvider, Provider<FingerprintPrefsHelper> prefsHelperProvider) {
    return new FingerprintModule_ProvideFingerprintUtilsFactory(contextProvider, prefsHelperProvider);
  }

  public static FingerprintUtils provideFingerprintUtils(Context context,
      FingerprintPrefsHelper prefsHelper) {
    // Throws a NullPointerException instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(FingerprintModule.INSTANCE.provideFingerprintUtils(context, prefsHelper));
  }
}
