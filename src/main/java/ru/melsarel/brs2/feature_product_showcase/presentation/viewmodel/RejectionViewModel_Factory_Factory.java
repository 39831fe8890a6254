/*
 * Supplies RejectionViewModel.Factory objects that hold the repository provider itself, not a
 * resolved repository. Unlike RejectionViewModel_Factory, get() never calls the provider; it only
 * passes it to newInstance. The javax.inject create overload adapts its argument with
 * Providers.asDaggerProvider before storing it.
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
public final class RejectionViewModel_Factory_Factory implements Factory<RejectionViewModel.Factory> {
  private final Provider<ProductShowcaseRepository> repositoryProvider;

  public RejectionViewModel_Factory_Factory(
      Provider<ProductShowcaseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call creates a separate RejectionViewModel.Factory around the same provider object,
   * leaving the repository unresolved.
   */
  @Override
  public RejectionViewModel.Factory get() {
    return newInstance(repositoryProvider);
  }

  public static RejectionViewModel_Factory_Factory create(
      javax.inject.Provider<ProductShowcaseRepository> repositoryProvider) {
    return new RejectionViewModel_Factory_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static RejectionViewModel_Factory_Factory create(
      Provider<ProductShowcaseRepository> repositoryProvider) {
    return new RejectionViewModel_Factory_Factory(repositoryProvider);
  }

  /**
   * Accepts any javax.inject.Provider. The Dagger-internal field passed by get() fits because that
   * type is a subtype of javax.inject.Provider.
   */
  public static RejectionViewModel.Factory newInstance(
      javax.inject.Provider<ProductShowcaseRepository> repositoryProvider) {
    return new RejectionViewModel.Factory(repositoryProvider);
  }
}
