/*
 * Creates TemplateDetailUseCase instances for Dagger from a single TemplateRepository dependency,
 * which is held as a provider and resolved each time get() runs. Nothing is stored between calls,
 * so every get() returns a separate use case. The static create methods build the factory from
 * either provider type, and newInstance constructs the use case directly.
 */
package ru.melsarel.brs2.feature_template.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_template.feature.repository.TemplateRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TemplateDetailUseCase_Factory implements Factory<TemplateDetailUseCase> {
  private final Provider<TemplateRepository> repositoryProvider;

  public TemplateDetailUseCase_Factory(Provider<TemplateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TemplateDetailUseCase get() {
    // If the repository provider throws, the exception passes straight out of get() and no use
    // case is built.
    return newInstance(repositoryProvider.get());
  }

  public static TemplateDetailUseCase_Factory create(
      javax.inject.Provider<TemplateRepository> repositoryProvider) {
    return new TemplateDetailUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static TemplateDetailUseCase_Factory create(
      Provider<TemplateRepository> repositoryProvider) {
    return new TemplateDetailUseCase_Factory(repositoryProvider);
  }

  public static TemplateDetailUseCase newInstance(TemplateRepository repository) {
    return new TemplateDetailUseCase(repository);
  }
}
