/*
 * Produces GetDocumentByIdUseCase objects from a ProductDetailRepository. The only state is the
 * repository provider set at construction. get() pulls one repository from that provider and hands
 * it to newInstance, which calls the constructor. The create overload taking javax.inject.Provider
 * adapts it with Providers.asDaggerProvider, and the other create overload passes its provider
 * straight through.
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
public final class GetDocumentByIdUseCase_Factory implements Factory<GetDocumentByIdUseCase> {
  private final Provider<ProductDetailRepository> repositoryProvider;

  public GetDocumentByIdUseCase_Factory(Provider<ProductDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDocumentByIdUseCase get() {
    // A fresh use case comes back from every call.
    return newInstance(repositoryProvider.get());
  }

  public static GetDocumentByIdUseCase_Factory create(
      javax.inject.Provider<ProductDetailRepository> repositoryProvider) {
    return new GetDocumentByIdUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetDocumentByIdUseCase_Factory create(
      Provider<ProductDetailRepository> repositoryProvider) {
    return new GetDocumentByIdUseCase_Factory(repositoryProvider);
  }

  public static GetDocumentByIdUseCase newInstance(ProductDetailRepository repository) {
    return new GetDocumentByIdUseCase(repository);
  }
}
