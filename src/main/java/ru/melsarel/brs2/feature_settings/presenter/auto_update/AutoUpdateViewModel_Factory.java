/*
 * Supplies AutoUpdateViewModel with its single PrefsManager dependency: create stores a provider,
 * and each get() resolves it and builds a new view model through newInstance.
 */
package ru.melsarel.brs2.feature_settings.presenter.auto_update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.PrefsManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoUpdateViewModel_Factory implements Factory<AutoUpdateViewModel> {
  private final Provider<PrefsManager> prefsManagerProvider;

  public AutoUpdateViewModel_Factory(Provider<PrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public AutoUpdateViewModel get() {
    // Resolves the provider on every call, so two get() calls produce two distinct view models.
    return newInstance(prefsManagerProvider.get());
  }

  // Adapts a javax.inject provider with Providers.asDaggerProvider; the other overload keeps a
  // dagger.internal provider as it is.
  public static AutoUpdateViewModel_Factory create(
      javax.inject.Provider<PrefsManager> prefsManagerProvider) {
    return new AutoUpdateViewModel_Factory(Providers.asDaggerProvider(prefsManagerProvider));
  }

  public static AutoUpdateViewModel_Factory create(
      Provider<PrefsManager> prefsManagerProvider) {
    return new AutoUpdateViewModel_Factory(prefsManagerProvider);
  }

  public static AutoUpdateViewModel newInstance(PrefsManager prefsManager) {
    return new AutoUpdateViewModel(prefsManager);
  }
}
