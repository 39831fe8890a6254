/*
 * Supplies TemplateApi by resolving TemplateDependencies on each get() and passing it to
 * TemplateModule.provideTemplateApi. No value is cached in this factory.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_template.api.TemplateApi;
import ru.melsarel.brs2.feature_template.feature.di.TemplateDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TemplateModule_ProvideTemplateApiFactory implements Factory<TemplateApi> {
  private final TemplateModule module;

  private final Provider<TemplateDependencies> templateDependenciesProvider;

  public TemplateModule_ProvideTemplateApiFactory(TemplateModule module,
      Provider<TemplateDependencies> templateDependenciesProvider) {
    this.module = module;
    this.templateDependenciesProvider = templateDependenciesProvider;
  }

  /**
   * This overload adapts a javax.inject provider with Providers.asDaggerProvider. The other
   * overload stores a dagger provider as is.
   */
  public static TemplateModule_ProvideTemplateApiFactory create(TemplateModule module,
      javax.inject.Provider<TemplateDependencies> templateDependenciesProvider) {
    return new TemplateModule_ProvideTemplateApiFactory(module, Providers.<TemplateDependencies>asDaggerProvider(templateDependenciesProvider));
  }

  public static TemplateApi provideTemplateApi(TemplateModule instance,
      TemplateDependencies templateDependencies) {
    // A null TemplateApi from the module causes checkNotNullFromProvides to throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTemplateApi(templateDependencies));
  }

  public static TemplateModule_ProvideTemplateApiFactory create(TemplateModule module,
      Provider<TemplateDependencies> templateDependenciesProvider) {
    return new TemplateModule_ProvideTemplateApiFactory(module, templateDependenciesProvider);
  }

  @Override
  public TemplateApi get() {
    // TemplateDependencies is resolved before the module call, so its construction errors surface
    // first.
    return provideTemplateApi(module, templateDependenciesProvider.get());
  }
}
