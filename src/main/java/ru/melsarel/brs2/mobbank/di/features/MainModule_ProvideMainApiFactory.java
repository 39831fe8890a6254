/*
 * Supplies MainApi by passing a freshly resolved MainDependencies to MainModule.provideMainApi and
 * rejecting a null result with a NullPointerException. The two create overloads differ only in
 * whether the given provider first has to be wrapped into Dagger's Provider type.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.featureMain.di.MainDependencies;
import ru.melsarel.brs2.featureMainApi.MainApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvideMainApiFactory implements Factory<MainApi> {
  private final MainModule module;

  private final Provider<MainDependencies> dependenciesProvider;

  public MainModule_ProvideMainApiFactory(MainModule module,
      Provider<MainDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public MainApi get() {
    // No result is kept, so each call resolves the dependencies again and reruns the module
    // method.
    return provideMainApi(module, dependenciesProvider.get());
  }

  public static MainModule_ProvideMainApiFactory create(MainModule module,
      javax.inject.Provider<MainDependencies> dependenciesProvider) {
    return new MainModule_ProvideMainApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static MainApi provideMainApi(MainModule instance, MainDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainApi(dependencies));
  }

  public static MainModule_ProvideMainApiFactory create(MainModule module,
      Provider<MainDependencies> dependenciesProvider) {
    return new MainModule_ProvideMainApiFactory(module, dependenciesProvider);
  }
}
