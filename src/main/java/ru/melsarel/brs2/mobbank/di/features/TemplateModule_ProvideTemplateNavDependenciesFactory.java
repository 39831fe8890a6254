/*
 * Supplies TemplateNavDependencies by resolving a Router on every get() and passing it to
 * TemplateModule.provideTemplateNavDependencies. No result is cached here, so each call asks the
 * router provider again and returns whatever the module builds.
 */
package ru.melsarel.brs2.mobbank.di.features;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_template.feature.navigation.TemplateNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TemplateModule_ProvideTemplateNavDependenciesFactory implements Factory<TemplateNavDependencies> {
  private final TemplateModule module;

  /**
   * Source of the Cicerone Router, resolved eagerly on each get() rather than passed on as a
   * provider.
   */
  private final Provider<Router> routerProvider;

  public TemplateModule_ProvideTemplateNavDependenciesFactory(TemplateModule module,
      Provider<Router> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public TemplateNavDependencies get() {
    return provideTemplateNavDependencies(module, routerProvider.get());
  }

  public static TemplateModule_ProvideTemplateNavDependenciesFactory create(TemplateModule module,
      javax.inject.Provider<Router> routerProvider) {
    // Adapts the javax.inject provider with Providers.asDaggerProvider so that both create
    // overloads store the same provider type.
    return new TemplateModule_ProvideTemplateNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider));
  }

  public static TemplateModule_ProvideTemplateNavDependenciesFactory create(TemplateModule module,
      Provider<Router> routerProvider) {
    return new TemplateModule_ProvideTemplateNavDependenciesFactory(module, routerProvider);
  }

  public static TemplateNavDependencies provideTemplateNavDependencies(TemplateModule instance,
      Router router) {
    // A null from the module method becomes a NullPointerException here instead of being returned
    // to the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideTemplateNavDependencies(router));
  }
}
