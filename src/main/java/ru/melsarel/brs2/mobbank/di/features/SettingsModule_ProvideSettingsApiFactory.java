/*
 * Supplies the settings feature's SettingsApi: get() resolves SettingsDependencies from its
 * provider and passes it to SettingsModule.provideSettingsApi, whose result must be non-null.
 * Nothing is cached, so each get() resolves the dependencies and calls the module anew.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_settings.di.SettingsDependencies;
import ru.melsarel.brs2.feature_settings_api.SettingsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsModule_ProvideSettingsApiFactory implements Factory<SettingsApi> {
  private final SettingsModule module;

  private final Provider<SettingsDependencies> dependenciesProvider;

  public SettingsModule_ProvideSettingsApiFactory(SettingsModule module,
      Provider<SettingsDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public SettingsApi get() {
    return provideSettingsApi(module, dependenciesProvider.get());
  }

  /**
   * javax.inject providers are adapted via Providers.asDaggerProvider; the other create overload
   * takes dagger.internal providers as they are.
   */
  public static SettingsModule_ProvideSettingsApiFactory create(SettingsModule module,
      javax.inject.Provider<SettingsDependencies> dependenciesProvider) {
    return new SettingsModule_ProvideSettingsApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  /**
   * Can be called directly with an already built SettingsDependencies; a null return from the
   * module raises a NullPointerException in checkNotNullFromProvides.
   */
  public static SettingsApi provideSettingsApi(SettingsModule instance,
      SettingsDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsApi(dependencies));
  }

  public static SettingsModule_ProvideSettingsApiFactory create(SettingsModule module,
      Provider<SettingsDependencies> dependenciesProvider) {
    return new SettingsModule_ProvideSettingsApiFactory(module, dependenciesProvider);
  }
}
