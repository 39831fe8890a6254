/*
 * Builds a new RejectionViewModel for Dagger on each get(). It resolves the single
 * ProductShowcaseRepository provider and passes the result to newInstance. The create overloads
 * accept either provider type and adapt javax.inject ones through Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.feature_product_showcase.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_product_showcase.domain.ProductShowcaseRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RejectionViewModel_Factory implements Factory<RejectionViewModel> {
  /**
   * Resolved on every get(), not when the factory is constructed.
   */
  private final Provider<ProductShowcaseRepository> repositoryProvider;

  public RejectionViewModel_Factory(Provider<ProductShowcaseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RejectionViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static RejectionViewModel_Factory create(
      javax.inject.Provider<ProductShowcaseRepository> repositoryProvider) {
    return new RejectionViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static RejectionViewModel_Factory create(
      Provider<ProductShowcaseRepository> repositoryProvider) {
    return new RejectionViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model from a repository already in hand, with no provider involved.
   */
  public static RejectionViewModel newInstance(ProductShowcaseRepository repository) {
    return new RejectionViewModel(repository);
  }
}
