/*
 * Builds CreateTemplateUseCase objects for Dagger by pulling a TemplateRepository from a held
 * provider on each get() call and passing it to the use case constructor. The two static create
 * overloads accept either provider type, and newInstance lets a caller that already holds a
 * repository construct the use case directly.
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
public final class CreateTemplateUseCase_Factory implements Factory<CreateTemplateUseCase> {
  // This provider is asked once per get(), so whether repeated calls share one repository depends
  // on the binding behind it, not on this class.
  private final Provider<TemplateRepository> repositoryProvider;

  public CreateTemplateUseCase_Factory(Provider<TemplateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateTemplateUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CreateTemplateUseCase_Factory create(
      javax.inject.Provider<TemplateRepository> repositoryProvider) {
    // Adapts a javax.inject provider into Dagger's own Provider type, so both overloads end up
    // storing the same field type.
    return new CreateTemplateUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreateTemplateUseCase_Factory create(
      Provider<TemplateRepository> repositoryProvider) {
    return new CreateTemplateUseCase_Factory(repositoryProvider);
  }

  public static CreateTemplateUseCase newInstance(TemplateRepository repository) {
    return new CreateTemplateUseCase(repository);
  }
}
