/*
 * Supplies CreateReferenceUseCase objects by resolving a ReferencesRepository and passing it to
 * the use case constructor. With no scope declared, every get() builds a new use case.
 */
package ru.melsarel.brs2.profile.featureProfile.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.profile.featureProfile.domain.references.ReferencesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateReferenceUseCase_Factory implements Factory<CreateReferenceUseCase> {
  /**
   * Resolved lazily; the ReferencesRepository is requested from this provider each time get() is
   * called.
   */
  private final Provider<ReferencesRepository> repositoryProvider;

  public CreateReferenceUseCase_Factory(Provider<ReferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateReferenceUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CreateReferenceUseCase_Factory create(
      javax.inject.Provider<ReferencesRepository> repositoryProvider) {
    // The javax.inject.Provider variant is wrapped through Providers.asDaggerProvider so both
    // overloads produce the same factory.
    return new CreateReferenceUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreateReferenceUseCase_Factory create(
      Provider<ReferencesRepository> repositoryProvider) {
    return new CreateReferenceUseCase_Factory(repositoryProvider);
  }

  /**
   * Calls the constructor directly, so no provides-method null check applies.
   */
  public static CreateReferenceUseCase newInstance(ReferencesRepository repository) {
    return new CreateReferenceUseCase(repository);
  }
}
