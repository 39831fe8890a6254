/*
 * Supplies ProductShowcaseViewModel.Factory objects instead of view models. It hands that factory
 * the five dependency providers themselves rather than their values. Unlike
 * ProductShowcaseViewModel_Factory, which resolves all five on every get(), this class never calls
 * get() on any provider and only passes them along. The create overloads accept either provider
 * type, and the javax.inject variant is adapted through Providers.asDaggerProvider first.
 */
package ru.melsarel.brs2.feature_product_showcase.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_product_showcase.domain.ProductShowcaseRepository;
import ru.melsarel.brs2.feature_product_showcase.domain.UserActivityEventProductShowcaseUseCase;
import ru.melsarel.brs2.feature_product_showcase.domain.UserActivityEventSuggestionOpenUseCase;
import ru.melsarel.brs2.feature_product_showcase.domain.UserActivityEventSuggestionShowUseCase;
import ru.melsarel.brs2.feature_product_showcase.presentation.navigation.ProductShowcaseNavigationDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductShowcaseViewModel_Factory_Factory implements Factory<ProductShowcaseViewModel.Factory> {
  /**
   * Stored and passed on unchanged; nothing in this class resolves them.
   */
  private final Provider<ProductShowcaseRepository> repositoryProvider;

  private final Provider<ProductShowcaseNavigationDependencies> navigationProvider;

  private final Provider<UserActivityEventProductShowcaseUseCase> userActivityEventProductShowcaseUseCaseProvider;

  private final Provider<UserActivityEventSuggestionOpenUseCase> userActivityEventSuggestionOpenUseCaseProvider;

  private final Provider<UserActivityEventSuggestionShowUseCase> userActivityEventSuggestionShowUseCaseProvider;

  public ProductShowcaseViewModel_Factory_Factory(
      Provider<ProductShowcaseRepository> repositoryProvider,
      Provider<ProductShowcaseNavigationDependencies> navigationProvider,
      Provider<UserActivityEventProductShowcaseUseCase> userActivityEventProductShowcaseUseCaseProvider,
      Provider<UserActivityEventSuggestionOpenUseCase> userActivityEventSuggestionOpenUseCaseProvider,
      Provider<UserActivityEventSuggestionShowUseCase> userActivityEventSuggestionShowUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.userActivityEventProductShowcaseUseCaseProvider = userActivityEventProductShowcaseUseCaseProvider;
    this.userActivityEventSuggestionOpenUseCaseProvider = userActivityEventSuggestionOpenUseCaseProvider;
    this.userActivityEventSuggestionShowUseCaseProvider = userActivityEventSuggestionShowUseCaseProvider;
  }

  /**
   * Each call builds a new ProductShowcaseViewModel.Factory over the same five provider objects.
   * Two calls give two factory instances drawing on identical providers.
   */
  @Override
  public ProductShowcaseViewModel.Factory get() {
    // The fields are Dagger-internal providers passed where newInstance declares
    // javax.inject.Provider. This compiles only because the Dagger-internal type is a subtype of
    // javax.inject.Provider.
    return newInstance(repositoryProvider, navigationProvider, userActivityEventProductShowcaseUseCaseProvider, userActivityEventSuggestionOpenUseCaseProvider, userActivityEventSuggestionShowUseCaseProvider);
  }

  /**
   * Adapts each javax.inject provider individually with Providers.asDaggerProvider before storing
   * it.
   */
  public static ProductShowcaseViewModel_Factory_Factory create(
      javax.inject.Provider<ProductShowcaseRepository> repositoryProvider,
      javax.inject.Provider<ProductShowcaseNavigationDependencies> navigationProvider,
      javax.inject.Provider<UserActivityEventProductShowcaseUseCase> userActivityEventProductShowcaseUseCaseProvider,
      javax.inject.Provider<UserActivityEventSuggestionOpenUseCase> userActivityEventSuggestionOpenUseCaseProvider,
      javax.inject.Provider<UserActivityEventSuggestionShowUseCase> userActivityEventSuggestionShowUseCaseProvider) {
    return new ProductShowcaseViewModel_Factory_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(userActivityEventProductShowcaseUseCaseProvider), Providers.asDaggerProvider(userActivityEventSuggestionOpenUseCaseProvider), Providers.asDaggerProvider(userActivityEventSuggestionShowUseCaseProvider));
  }

  /**
   * Stores the providers as given. With Dagger-internal arguments, Java chooses this overload over
   * the javax.inject one, so no second wrapping happens.
   */
  public static ProductShowcaseViewModel_Factory_Factory create(
      Provider<ProductShowcaseRepository> repositoryProvider,
      Provider<ProductShowcaseNavigationDependencies> navigationProvider,
      Provider<UserActivityEventProductShowcaseUseCase> userActivityEventProductShowcaseUseCaseProvider,
      Provider<UserActivityEventSuggestionOpenUseCase> userActivityEventSuggestionOpenUseCaseProvider,
      Provider<UserActivityEventSuggestionShowUseCase> userActivityEventSuggestionShowUseCaseProvider) {
    return new ProductShowcaseViewModel_Factory_Factory(repositoryProvider, navigationProvider, userActivityEventProductShowcaseUseCaseProvider, userActivityEventSuggestionOpenUseCaseProvider, userActivityEventSuggestionShowUseCaseProvider);
  }

  /**
   * Typed on javax.inject.Provider, so it accepts any provider of that interface, including the
   * Dagger-internal ones held by get(). The parameters are forwarded in the same order to the
   * ProductShowcaseViewModel.Factory constructor.
   */
  public static ProductShowcaseViewModel.Factory newInstance(
      javax.inject.Provider<ProductShowcaseRepository> repositoryProvider,
      javax.inject.Provider<ProductShowcaseNavigationDependencies> navigationProvider,
      javax.inject.Provider<UserActivityEventProductShowcaseUseCase> userActivityEventProductShowcaseUseCaseProvider,
      javax.inject.Provider<UserActivityEventSuggestionOpenUseCase> userActivityEventSuggestionOpenUseCaseProvider,
      javax.inject.Provider<UserActivityEventSuggestionShowUseCase> userActivityEventSuggestionShowUseCaseProvider) {
    return new ProductShowcaseViewModel.Factory(repositoryProvider, navigationProvider, userActivityEventProductShowcaseUseCaseProvider, userActivityEventSuggestionOpenUseCaseProvider, userActivityEventSuggestionShowUseCaseProvider);
  }
}
