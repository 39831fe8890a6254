/*
 * Builds GetArrestInfoUseCase objects for the dependency graph. The factory holds a Provider of
 * ProductDetailRepository, and each get() call asks that provider for a repository and passes it
 * to newInstance, which calls the use case constructor. The two create overloads differ only in
 * the provider type they accept: a javax.inject.Provider is first adapted through
 * Providers.asDaggerProvider, while a dagger.internal.Provider is stored as is.
 */
package ru.melsarel.brs2.feature_product_detail.domain;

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
public final class GetArrestInfoUseCase_Factory implements Factory<GetArrestInfoUseCase> {
  private final Provider<ProductDetailRepository> repositoryProvider;

  public GetArrestInfoUseCase_Factory(Provider<ProductDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetArrestInfoUseCase get() {
    // The factory caches nothing, so every call yields a new use case; whether the repository
    // inside is shared depends on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetArrestInfoUseCase_Factory create(
      javax.inject.Provider<ProductDetailRepository> repositoryProvider) {
    return new GetArrestInfoUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetArrestInfoUseCase_Factory create(
      Provider<ProductDetailRepository> repositoryProvider) {
    return new GetArrestInfoUseCase_Factory(repositoryProvider);
  }

  public static GetArrestInfoUseCase newInstance(ProductDetailRepository repository) {
    return new GetArrestInfoUseCase(repository);
  }
}
