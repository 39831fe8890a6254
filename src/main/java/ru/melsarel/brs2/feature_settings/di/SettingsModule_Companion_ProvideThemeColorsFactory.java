/*
 * Dagger factory that builds ThemeColors from a Context and a PrefsManager through
 * SettingsModule.Companion.provideThemeColors. get() resolves both providers and hands the values
 * to the static provideThemeColors, which throws a NullPointerException if the module returns
 * null. Nothing is memoized: every get() resolves both inputs again and calls the module again.
 * The javax.inject overload of create adapts both providers before they reach the constructor.
 */
package ru.melsarel.brs2.feature_settings.di;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsModule_Companion_ProvideThemeColorsFactory implements Factory<ThemeColors> {
  private final Provider<Context> contextProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public SettingsModule_Companion_ProvideThemeColorsFactory(Provider<Context> contextProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.contextProvider = contextProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  // Java evaluates arguments left to right, so contextProvider.get() runs before
  // prefsManagerProvider.get(). If the context lookup throws, the preferences manager is never
  // requested.
  @Override
  public ThemeColors get() {
    return provideThemeColors(contextProvider.get(), prefsManagerProvider.get());
  }

  public static SettingsModule_Companion_ProvideThemeColorsFactory create(
      Provider<Context> contextProvider, Provider<PrefsManager> prefsManagerProvider) {
    return new SettingsModule_Companion_ProvideThemeColorsFactory(contextProvider, prefsManagerProvider);
  }

  // Each javax.inject provider is wrapped separately with Providers.asDaggerProvider. The argument
  // order, context first and then preferences, must match the constructor.
  public static SettingsModule_Companion_ProvideThemeColorsFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider) {
    return new SettingsModule_Companion_ProvideThemeColorsFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(prefsManagerProvider));
  }

  // Also callable directly with ready values, and it keeps the same null check as the get() path.
  public static ThemeColors provideThemeColors(Context context, PrefsManager prefsManager) {
    return Preconditions.checkNotNullFromProvides(SettingsModule.Companion.provideThemeColors(context, prefsManager));
  }
}
