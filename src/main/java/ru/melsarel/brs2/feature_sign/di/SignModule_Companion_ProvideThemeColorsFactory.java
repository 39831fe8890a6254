/*
 * Supplies ThemeColors built from a Context and a PrefsManager by
 * SignModule.Companion.provideThemeColors. Each get call resolves both providers and then runs the
 * module method once. The Context is fetched first and the PrefsManager second, because Java
 * evaluates arguments left to right.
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

import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.core_resource.theme.ThemeColors;

/**
 * No scope is named in the metadata, so this binding is unscoped, unlike the SignScope factories
 * in this package.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignModule_Companion_ProvideThemeColorsFactory implements Factory<ThemeColors> {
  private final Provider<Context> contextProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public SignModule_Companion_ProvideThemeColorsFactory(Provider<Context> contextProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.contextProvider = contextProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public ThemeColors get() {
    return provideThemeColors(contextProvider.get(), prefsManagerProvider.get());
  }

  public static SignModule_Companion_ProvideThemeColorsFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider) {
    // Both javax.inject providers are adapted separately and keep their order: context first,
    // prefs manager second.
    return new SignModule_Companion_ProvideThemeColorsFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(prefsManagerProvider));
  }

  public static SignModule_Companion_ProvideThemeColorsFactory create(
      Provider<Context> contextProvider, Provider<PrefsManager> prefsManagerProvider) {
    return new SignModule_Companion_ProvideThemeColorsFactory(contextProvider, prefsManagerProvider);
  }

  public static ThemeColors provideThemeColors(Context context, PrefsManager prefsManager) {
    // A null result from the module method triggers a NullPointerException, so callers can rely on
    // a non-null ThemeColors.
    return Preconditions.checkNotNullFromProvides(SignModule.Companion.provideThemeColors(context, prefsManager));
  }
}
