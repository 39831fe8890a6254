/*
 * Supplies a FingerprintPrefsHelper for Dagger by collecting a Context, an AppInfo and a Gson from
 * their providers. It hands these values to provideFingerprintPrefsHelper on
 * FingerprintModule.INSTANCE. The providers are only stored at construction and are resolved on
 * each get call.
 */
package ru.melsarel.brs2.mobbank.modules.auth.fingerprint.injection;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.core.config.AppInfo;
import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.FingerprintPrefsHelper;

public final class FingerprintModule_ProvideFingerprintPrefsHelperFactory implements Factory<FingerprintPrefsHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<Gson> gsonProvider;

  public FingerprintModule_ProvideFingerprintPrefsHelperFactory(
      Provider<Context> contextProvider, Provider<AppInfo> appInfoProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.appInfoProvider = appInfoProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FingerprintPrefsHelper get() {
    // Resolves the three providers in the order context, appInfo, gson on every call, with no
    // caching in this class.
    return provideFingerprintPrefsHelper(contextProvider.get(), appInfoProvider.get(), gsonProvider.get());
  }

  public static FingerprintModule_ProvideFingerprintPrefsHelperFactory create(
      Provider<Context> contextProvider, Provider<AppInfo> appInfoProvider,
      Provider<Gson> gsonProvider) {
    return new FingerprintModule_ProvideFingerprintPrefsHelperFactory(contextProvider, appInfoProvider, gsonProvider);
  }

  public static FingerprintPrefsHelper provideFingerprintPrefsHelper(Context context,
      AppInfo appInfo, Gson gson) {
    // If the module method returns null, the call throws a NullPointerException here instead of
    // handing the null to the caller.
    return Preconditions.checkNotNullFromProvides(FingerprintModule.INSTANCE.provideFingerprintPrefsHelper(context, appInfo, gson));
  }
}
