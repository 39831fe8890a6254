/*
 * Supplies GetDocumentByFullUrlUseCase objects, each built around a ProductDetailRepository taken
 * from the stored provider. Control runs from get() through newInstance to the use case
 * constructor, and no state is kept between calls apart from the provider itself. The static
 * create overloads build the factory from either provider type, and newInstance lets a caller that
 * already holds a repository build the use case directly.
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
public final class GetDocumentByFullUrlUseCase_Factory implements Factory<GetDocumentByFullUrlUseCase> {
  private final Provider<ProductDetailRepository> repositoryProvider;

  public GetDocumentByFullUrlUseCase_Factory(Provider<ProductDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDocumentByFullUrlUseCase get() {
    // The repository is requested again on each call, so this factory never pins a single
    // repository instance itself.
    return newInstance(repositoryProvider.get());
  }

  public static GetDocumentByFullUrlUseCase_Factory create(
      javax.inject.Provider<ProductDetailRepository> repositoryProvider) {
    // Wraps the javax.inject form so that the stored field always has the dagger.internal.Provider
    // type.
    return new GetDocumentByFullUrlUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetDocumentByFullUrlUseCase_Factory create(
      Provider<ProductDetailRepository> repositoryProvider) {
    return new GetDocumentByFullUrlUseCase_Factory(repositoryProvider);
  }

  public static GetDocumentByFullUrlUseCase newInstance(ProductDetailRepository repository) {
    return new GetDocumentByFullUrlUseCase(repository);
  }
}
