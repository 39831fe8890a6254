/*
 * Produces the main menu API by handing resolved MainMenuDependencies to
 * MainMenuModule.provideMainMenuApi. get() resolves the dependencies and reruns the module method
 * on every call. The factory keeps nothing between calls, and a null result from the module raises
 * a NullPointerException.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_main_menu.api.MainMenuApi;
import ru.melsarel.brs2.feature_main_menu.feature.di.MainMenuDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainMenuModule_ProvideMainMenuApiFactory implements Factory<MainMenuApi> {
  private final MainMenuModule module;

  private final Provider<MainMenuDependencies> dependenciesProvider;

  public MainMenuModule_ProvideMainMenuApiFactory(MainMenuModule module,
      Provider<MainMenuDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  public static MainMenuModule_ProvideMainMenuApiFactory create(MainMenuModule module,
      javax.inject.Provider<MainMenuDependencies> dependenciesProvider) {
    // Converts the javax.inject provider to Dagger's Provider type before storing it.
    return new MainMenuModule_ProvideMainMenuApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static MainMenuApi provideMainMenuApi(MainMenuModule instance,
      MainMenuDependencies dependencies) {
    // A null result from the module's provideMainMenuApi fails here with a NullPointerException
    // rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideMainMenuApi(dependencies));
  }

  public static MainMenuModule_ProvideMainMenuApiFactory create(MainMenuModule module,
      Provider<MainMenuDependencies> dependenciesProvider) {
    return new MainMenuModule_ProvideMainMenuApiFactory(module, dependenciesProvider);
  }

  @Override
  public MainMenuApi get() {
    // The dependencies object is resolved eagerly because the module method takes it directly, not
    // as a provider.
    return provideMainMenuApi(module, dependenciesProvider.get());
  }
}
