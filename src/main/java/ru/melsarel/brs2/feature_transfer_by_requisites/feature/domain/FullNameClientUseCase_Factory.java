/*
 * Supplies FullNameClientUseCase instances from the repository provider stored at construction.
 * Each get() resolves the provider and constructs a new use case through newInstance, so no
 * instance is kept between calls. Whether the repository is reused depends only on what the
 * provider itself returns.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FullNameClientUseCase_Factory implements Factory<FullNameClientUseCase> {
  private final Provider<ExternalTransferRepository> repositoryProvider;

  public FullNameClientUseCase_Factory(Provider<ExternalTransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FullNameClientUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static FullNameClientUseCase_Factory create(
      javax.inject.Provider<ExternalTransferRepository> repositoryProvider) {
    return new FullNameClientUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  // Takes a provider that is already of the dagger type and stores it as is, unlike the
  // javax.inject overload above, which wraps its argument first.
  public static FullNameClientUseCase_Factory create(
      Provider<ExternalTransferRepository> repositoryProvider) {
    return new FullNameClientUseCase_Factory(repositoryProvider);
  }

  public static FullNameClientUseCase newInstance(ExternalTransferRepository repository) {
    return new FullNameClientUseCase(repository);
  }
}
