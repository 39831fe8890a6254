/*
 * Supplies RenameTemplateUseCase objects to Dagger by resolving a TemplateRepository provider
 * inside get() and handing the result to the use case constructor, which produces a new use case
 * on every call. create accepts either provider type and adapts javax.inject ones, while
 * newInstance builds the use case from a repository already in hand.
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
public final class RenameTemplateUseCase_Factory implements Factory<RenameTemplateUseCase> {
  private final Provider<TemplateRepository> repositoryProvider;

  public RenameTemplateUseCase_Factory(Provider<TemplateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RenameTemplateUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RenameTemplateUseCase_Factory create(
      javax.inject.Provider<TemplateRepository> repositoryProvider) {
    // Wrapping through Providers.asDaggerProvider lets this overload feed the same constructor as
    // the overload that takes a Dagger provider.
    return new RenameTemplateUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static RenameTemplateUseCase_Factory create(
      Provider<TemplateRepository> repositoryProvider) {
    return new RenameTemplateUseCase_Factory(repositoryProvider);
  }

  public static RenameTemplateUseCase newInstance(TemplateRepository repository) {
    return new RenameTemplateUseCase(repository);
  }
}
