/*
 * Builds PromoObjectSearchViewModelFactory objects for Dagger from a SearchPromoObjects use case
 * and a BuildErrorMessage helper. get() fetches both from their providers and passes them to
 * newInstance, which calls the constructor. Each get() call therefore yields a fresh factory
 * object.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.search.viewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.common.utils.BuildErrorMessage;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.SearchPromoObjects;

public final class PromoObjectSearchViewModelFactory_Factory implements Factory<PromoObjectSearchViewModelFactory> {
  private final Provider<SearchPromoObjects> searchPromoObjectsProvider;

  private final Provider<BuildErrorMessage> buildErrorMessageProvider;

  public PromoObjectSearchViewModelFactory_Factory(
      Provider<SearchPromoObjects> searchPromoObjectsProvider,
      Provider<BuildErrorMessage> buildErrorMessageProvider) {
    this.searchPromoObjectsProvider = searchPromoObjectsProvider;
    this.buildErrorMessageProvider = buildErrorMessageProvider;
  }

  @Override
  public PromoObjectSearchViewModelFactory get() {
    // The providers are queried in constructor-argument order: the search use case first, then the
    // error-message builder.
    return newInstance(searchPromoObjectsProvider.get(), buildErrorMessageProvider.get());
  }

  public static PromoObjectSearchViewModelFactory_Factory create(
      Provider<SearchPromoObjects> searchPromoObjectsProvider,
      Provider<BuildErrorMessage> buildErrorMessageProvider) {
    return new PromoObjectSearchViewModelFactory_Factory(searchPromoObjectsProvider, buildErrorMessageProvider);
  }

  /**
   * A static entry point that bypasses the providers; both arguments reach the constructor
   * unchanged.
   */
  public static PromoObjectSearchViewModelFactory newInstance(
      SearchPromoObjects searchPromoObjects, BuildErrorMessage buildErrorMessage) {
    return new PromoObjectSearchViewModelFactory(searchPromoObjects, buildErrorMessage);
  }
}
