/*
 * Supplies MoreFragmentViewModel.Factory instances built from an API interactor provider and a
 * navigation provider. get keeps no cache: each call constructs a new Factory and hands it the two
 * providers rather than their values, so no interactor or navigation object is obtained here.
 * Callers holding javax.inject providers use the first create, which adapts them through
 * Providers.asDaggerProvider. Callers holding dagger.internal providers use the second create,
 * which stores them directly.
 */
package ru.melsarel.brs2.feature_more.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_more.domain.ApiInteractor;
import ru.melsarel.brs2.feature_more.presentation.navigation.MoreNavigationDependencies;

/**
 * Builds MoreFragmentViewModel.Factory from providers, so its dependencies are resolved only when the view model
 * is created.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MoreFragmentViewModel_Factory_Factory implements Factory<MoreFragmentViewModel.Factory> {
  private final Provider<ApiInteractor> apiInteractorProvider;

  private final Provider<MoreNavigationDependencies> navigationProvider;

  public MoreFragmentViewModel_Factory_Factory(Provider<ApiInteractor> apiInteractorProvider,
      Provider<MoreNavigationDependencies> navigationProvider) {
    this.apiInteractorProvider = apiInteractorProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public MoreFragmentViewModel.Factory get() {
    // Passing the fields works because dagger.internal.Provider extends javax.inject.Provider,
    // which is the type newInstance takes.
    return newInstance(apiInteractorProvider, navigationProvider);
  }

  public static MoreFragmentViewModel_Factory_Factory create(
      javax.inject.Provider<ApiInteractor> apiInteractorProvider,
      javax.inject.Provider<MoreNavigationDependencies> navigationProvider) {
    // Each javax.inject provider is wrapped separately before the constructor stores it.
    return new MoreFragmentViewModel_Factory_Factory(Providers.asDaggerProvider(apiInteractorProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static MoreFragmentViewModel_Factory_Factory create(
      Provider<ApiInteractor> apiInteractorProvider,
      Provider<MoreNavigationDependencies> navigationProvider) {
    return new MoreFragmentViewModel_Factory_Factory(apiInteractorProvider, navigationProvider);
  }

  public static MoreFragmentViewModel.Factory newInstance(
      javax.inject.Provider<ApiInteractor> apiInteractorProvider,
      javax.inject.Provider<MoreNavigationDependencies> navigationProvider) {
    return new MoreFragmentViewModel.Factory(apiInteractorProvider, navigationProvider);
  }
}
