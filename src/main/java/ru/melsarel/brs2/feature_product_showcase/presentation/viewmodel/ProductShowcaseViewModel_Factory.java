/*
 * Builds ProductShowcaseViewModel instances for Dagger from five providers: a
 * ProductShowcaseRepository, ProductShowcaseNavigationDependencies and three user-activity use
 * cases. The constructor only stores the providers. get() resolves all five and hands the values
 * to newInstance, which calls the view model constructor with the same argument order. The two
 * create overloads differ only in the provider type they accept; the javax.inject one adapts each
 * argument through Providers.asDaggerProvider.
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
public final class ProductShowcaseViewModel_Factory implements Factory<ProductShowcaseViewModel> {
  /**
   * All five providers stay unresolved until get(), so creating this factory creates no
   * repository, navigation object or use case.
   */
  private final Provider<ProductShowcaseRepository> repositoryProvider;

  private final Provider<ProductShowcaseNavigationDependencies> navigationProvider;

  private final Provider<UserActivityEventProductShowcaseUseCase> userActivityEventProductShowcaseUseCaseProvider;

  private final Provider<UserActivityEventSuggestionOpenUseCase> userActivityEventSuggestionOpenUseCaseProvider;

  private final Provider<UserActivityEventSuggestionShowUseCase> userActivityEventSuggestionShowUseCaseProvider;

  public ProductShowcaseViewModel_Factory(Provider<ProductShowcaseRepository> repositoryProvider,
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
   * Every call resolves each provider again and builds a new view model. Two get() calls give two
   * distinct ProductShowcaseViewModel objects, each built from whatever the providers return at
   * that moment.
   */
  @Override
  public ProductShowcaseViewModel get() {
    // Java evaluates the arguments left to right: repository, navigation, then the product
    // showcase, suggestion open and suggestion show use cases. An exception from any provider
    // stops construction before the view model exists.
    return newInstance(repositoryProvider.get(), navigationProvider.get(), userActivityEventProductShowcaseUseCaseProvider.get(), userActivityEventSuggestionOpenUseCaseProvider.get(), userActivityEventSuggestionShowUseCaseProvider.get());
  }

  /**
   * Each of the five javax.inject providers is wrapped separately, so all end up as the
   * Dagger-internal type the constructor requires.
   */
  public static ProductShowcaseViewModel_Factory create(
      javax.inject.Provider<ProductShowcaseRepository> repositoryProvider,
      javax.inject.Provider<ProductShowcaseNavigationDependencies> navigationProvider,
      javax.inject.Provider<UserActivityEventProductShowcaseUseCase> userActivityEventProductShowcaseUseCaseProvider,
      javax.inject.Provider<UserActivityEventSuggestionOpenUseCase> userActivityEventSuggestionOpenUseCaseProvider,
      javax.inject.Provider<UserActivityEventSuggestionShowUseCase> userActivityEventSuggestionShowUseCaseProvider) {
    return new ProductShowcaseViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(userActivityEventProductShowcaseUseCaseProvider), Providers.asDaggerProvider(userActivityEventSuggestionOpenUseCaseProvider), Providers.asDaggerProvider(userActivityEventSuggestionShowUseCaseProvider));
  }

  /**
   * ProductShowcaseViewModel_Factory_Factory.get() passes Dagger-internal providers where
   * javax.inject.Provider is expected, so the Dagger-internal type is a subtype of it. Arguments
   * already of that type therefore select this more specific overload and skip the wrapping.
   */
  public static ProductShowcaseViewModel_Factory create(
      Provider<ProductShowcaseRepository> repositoryProvider,
      Provider<ProductShowcaseNavigationDependencies> navigationProvider,
      Provider<UserActivityEventProductShowcaseUseCase> userActivityEventProductShowcaseUseCaseProvider,
      Provider<UserActivityEventSuggestionOpenUseCase> userActivityEventSuggestionOpenUseCaseProvider,
      Provider<UserActivityEventSuggestionShowUseCase> userActivityEventSuggestionShowUseCaseProvider) {
    return new ProductShowcaseViewModel_Factory(repositoryProvider, navigationProvider, userActivityEventProductShowcaseUseCaseProvider, userActivityEventSuggestionOpenUseCaseProvider, userActivityEventSuggestionShowUseCaseProvider);
  }

  /**
   * Takes resolved values rather than providers, so a view model can be built without Dagger
   * wiring. The arguments are forwarded unchanged and in the order received.
   */
  public static ProductShowcaseViewModel newInstance(ProductShowcaseRepository repository,
      ProductShowcaseNavigationDependencies navigation,
      UserActivityEventProductShowcaseUseCase userActivityEventProductShowcaseUseCase,
      UserActivityEventSuggestionOpenUseCase userActivityEventSuggestionOpenUseCase,
      UserActivityEventSuggestionShowUseCase userActivityEventSuggestionShowUseCase) {
    return new ProductShowcaseViewModel(repository, navigation, userActivityEventProductShowcaseUseCase, userActivityEventSuggestionOpenUseCase, userActivityEventSuggestionShowUseCase);
  }
}
