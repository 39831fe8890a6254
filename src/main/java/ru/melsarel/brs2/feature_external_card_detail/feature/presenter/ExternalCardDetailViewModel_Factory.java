/*
 * Builds ExternalCardDetailViewModel objects from three stored providers: navigation dependencies,
 * the hide use case and the delete use case. Each get asks every provider for a value and passes
 * the three to newInstance, which calls the view model constructor in that same order. Nothing is
 * cached here, so every get returns a new view model. In the component, navigation is re-read from
 * the dependencies object and the use cases are built fresh, with only the repository beneath them
 * shared.
 */
package ru.melsarel.brs2.feature_external_card_detail.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_external_card_detail.feature.domain.DeleteProductUseCase;
import ru.melsarel.brs2.feature_external_card_detail.feature.domain.HideProductUseCase;
import ru.melsarel.brs2.feature_external_card_detail.feature.navigation.ExternalCardDetailNavDependencies;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExternalCardDetailViewModel_Factory implements Factory<ExternalCardDetailViewModel> {
  // All three providers are stored as given and are only queried inside get.
  private final Provider<ExternalCardDetailNavDependencies> navigationProvider;

  private final Provider<HideProductUseCase> hideProductUseCaseProvider;

  private final Provider<DeleteProductUseCase> deleteProductUseCaseProvider;

  public ExternalCardDetailViewModel_Factory(
      Provider<ExternalCardDetailNavDependencies> navigationProvider,
      Provider<HideProductUseCase> hideProductUseCaseProvider,
      Provider<DeleteProductUseCase> deleteProductUseCaseProvider) {
    this.navigationProvider = navigationProvider;
    this.hideProductUseCaseProvider = hideProductUseCaseProvider;
    this.deleteProductUseCaseProvider = deleteProductUseCaseProvider;
  }

  @Override
  public ExternalCardDetailViewModel get() {
    // The providers are queried left to right, so a failure in the navigation provider, such as a
    // null from the dependencies object, stops the call before any use case is built.
    return newInstance(navigationProvider.get(), hideProductUseCaseProvider.get(), deleteProductUseCaseProvider.get());
  }

  public static ExternalCardDetailViewModel_Factory create(
      javax.inject.Provider<ExternalCardDetailNavDependencies> navigationProvider,
      javax.inject.Provider<HideProductUseCase> hideProductUseCaseProvider,
      javax.inject.Provider<DeleteProductUseCase> deleteProductUseCaseProvider) {
    // Each javax.inject provider is adapted separately before the Dagger-typed constructor is
    // used.
    return new ExternalCardDetailViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(hideProductUseCaseProvider), Providers.asDaggerProvider(deleteProductUseCaseProvider));
  }

  public static ExternalCardDetailViewModel_Factory create(
      Provider<ExternalCardDetailNavDependencies> navigationProvider,
      Provider<HideProductUseCase> hideProductUseCaseProvider,
      Provider<DeleteProductUseCase> deleteProductUseCaseProvider) {
    return new ExternalCardDetailViewModel_Factory(navigationProvider, hideProductUseCaseProvider, deleteProductUseCaseProvider);
  }

  // Takes already-built arguments, so callers can create a view model without any providers, for
  // example when passing their own use cases.
  public static ExternalCardDetailViewModel newInstance(
      ExternalCardDetailNavDependencies navigation, HideProductUseCase hideProductUseCase,
      DeleteProductUseCase deleteProductUseCase) {
    return new ExternalCardDetailViewModel(navigation, hideProductUseCase, deleteProductUseCase);
  }
}
