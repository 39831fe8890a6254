/*
 * Produces a SecuritySettingsApi by handing resolved SecuritySettingsDependencies to
 * SecuritySettingsModule.provideSecuritySettingsApi. The factory stores the module and a
 * dependencies provider, resolves the provider on each get() call and keeps no result between
 * calls. Two create overloads accept javax.inject or dagger.internal providers, and the static
 * method works without a factory instance.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_security_settings.api.SecuritySettingsApi;
import ru.melsarel.brs2.feature_security_settings.feature.di.SecuritySettingsDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SecuritySettingsModule_ProvideSecuritySettingsApiFactory implements Factory<SecuritySettingsApi> {
  private final SecuritySettingsModule module;

  private final Provider<SecuritySettingsDependencies> dependenciesProvider;

  public SecuritySettingsModule_ProvideSecuritySettingsApiFactory(SecuritySettingsModule module,
      Provider<SecuritySettingsDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public SecuritySettingsApi get() {
    // The dependencies are obtained first, so any error in producing them shows up before the
    // module method runs.
    return provideSecuritySettingsApi(module, dependenciesProvider.get());
  }

  public static SecuritySettingsModule_ProvideSecuritySettingsApiFactory create(
      SecuritySettingsModule module,
      javax.inject.Provider<SecuritySettingsDependencies> dependenciesProvider) {
    // Adapting here keeps the field typed as dagger.internal.Provider for both overloads.
    return new SecuritySettingsModule_ProvideSecuritySettingsApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static SecuritySettingsModule_ProvideSecuritySettingsApiFactory create(
      SecuritySettingsModule module,
      Provider<SecuritySettingsDependencies> dependenciesProvider) {
    return new SecuritySettingsModule_ProvideSecuritySettingsApiFactory(module, dependenciesProvider);
  }

  public static SecuritySettingsApi provideSecuritySettingsApi(SecuritySettingsModule instance,
      SecuritySettingsDependencies deps) {
    // A NullPointerException is thrown if the module returns null, so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideSecuritySettingsApi(deps));
  }
}
