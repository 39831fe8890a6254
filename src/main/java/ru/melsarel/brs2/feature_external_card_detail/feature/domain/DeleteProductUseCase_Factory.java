/*
 * Builds DeleteProductUseCase objects for the dependency graph, each from a repository taken from
 * a stored provider. Every get asks the provider for a repository and passes it to newInstance, so
 * a new use case is made each time. Whether the repository is shared depends on the provider: the
 * component wraps it in DoubleCheck.
 */
package ru.melsarel.brs2.feature_external_card_detail.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeleteProductUseCase_Factory implements Factory<DeleteProductUseCase> {
  private final Provider<ExternalCardDetailRepository> repositoryProvider;

  public DeleteProductUseCase_Factory(Provider<ExternalCardDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteProductUseCase get() {
    // Pulls the repository on every call, so no use case is reused.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteProductUseCase_Factory create(
      javax.inject.Provider<ExternalCardDetailRepository> repositoryProvider) {
    // Adapts a javax.inject provider to the Dagger provider type before storing it.
    return new DeleteProductUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static DeleteProductUseCase_Factory create(
      Provider<ExternalCardDetailRepository> repositoryProvider) {
    return new DeleteProductUseCase_Factory(repositoryProvider);
  }

  // Builds a use case directly from a repository without going through any provider.
  public static DeleteProductUseCase newInstance(ExternalCardDetailRepository repository) {
    return new DeleteProductUseCase(repository);
  }
}
