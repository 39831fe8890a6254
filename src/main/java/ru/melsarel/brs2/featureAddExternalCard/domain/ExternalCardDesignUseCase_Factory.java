/*
 * Builds ExternalCardDesignUseCase objects: get takes an ExternalCardRepository from the stored
 * provider and hands it to newInstance, which calls the constructor. Either create overload builds
 * the factory, and the javax.inject version wraps its argument with Providers.asDaggerProvider
 * first. The factory keeps no instance, so each get returns a new use case. Whether use cases
 * share a repository depends only on the provider given.
 */
package ru.melsarel.brs2.featureAddExternalCard.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.featureAddExternalCard.data.ExternalCardRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExternalCardDesignUseCase_Factory implements Factory<ExternalCardDesignUseCase> {
  private final Provider<ExternalCardRepository> repositoryProvider;

  public ExternalCardDesignUseCase_Factory(Provider<ExternalCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExternalCardDesignUseCase get() {
    // In this feature's component that provider is memoized, so successive use cases get the same
    // repository.
    return newInstance(repositoryProvider.get());
  }

  public static ExternalCardDesignUseCase_Factory create(
      javax.inject.Provider<ExternalCardRepository> repositoryProvider) {
    return new ExternalCardDesignUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ExternalCardDesignUseCase_Factory create(
      Provider<ExternalCardRepository> repositoryProvider) {
    return new ExternalCardDesignUseCase_Factory(repositoryProvider);
  }

  public static ExternalCardDesignUseCase newInstance(ExternalCardRepository repository) {
    return new ExternalCardDesignUseCase(repository);
  }
}
