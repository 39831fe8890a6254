/*
 * Supplies Me2meApi by resolving Me2meDependencies and passing it to Me2meModule.provideMe2meApi.
 * A null result is rejected with a NullPointerException through Dagger's check. The factory holds
 * the module and one provider; each get() resolves that provider and reruns the module method,
 * keeping nothing between calls.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_me2me.di.Me2meDependencies;
import ru.melsarel.brs2.feature_me2me_api.Me2meApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Me2meModule_ProvideMe2meApiFactory implements Factory<Me2meApi> {
  private final Me2meModule module;

  private final Provider<Me2meDependencies> me2meDependenciesProvider;

  public Me2meModule_ProvideMe2meApiFactory(Me2meModule module,
      Provider<Me2meDependencies> me2meDependenciesProvider) {
    this.module = module;
    this.me2meDependenciesProvider = me2meDependenciesProvider;
  }

  @Override
  public Me2meApi get() {
    // Fetches the dependencies again on every call; a failure in that provider surfaces here
    // before the module runs.
    return provideMe2meApi(module, me2meDependenciesProvider.get());
  }

  public static Me2meModule_ProvideMe2meApiFactory create(Me2meModule module,
      javax.inject.Provider<Me2meDependencies> me2meDependenciesProvider) {
    return new Me2meModule_ProvideMe2meApiFactory(module, Providers.asDaggerProvider(me2meDependenciesProvider));
  }

  /**
   * Static form for callers that already hold a Me2meDependencies value.
   */
  public static Me2meApi provideMe2meApi(Me2meModule instance, Me2meDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideMe2meApi(dependencies));
  }

  public static Me2meModule_ProvideMe2meApiFactory create(Me2meModule module,
      Provider<Me2meDependencies> me2meDependenciesProvider) {
    return new Me2meModule_ProvideMe2meApiFactory(module, me2meDependenciesProvider);
  }
}
