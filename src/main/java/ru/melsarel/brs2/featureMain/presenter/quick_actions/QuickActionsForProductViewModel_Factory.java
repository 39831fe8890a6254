/*
 * Builds QuickActionsForProductViewModel objects from five dependency providers. The constructor
 * or a create overload stores the providers once. Each get() then pulls one value from every
 * provider and hands the five values to newInstance, which calls the view model constructor.
 * Callers that already hold the five objects can call newInstance directly and skip the providers.
 */
package ru.melsarel.brs2.featureMain.presenter.quick_actions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.featureMain.domain.my_bank.CloseProductOffer;
import ru.melsarel.brs2.featureMain.domain.my_bank.HideOrShowProductUseCase;
import ru.melsarel.brs2.featureMain.domain.my_bank.QuickActionsRepository;
import ru.melsarel.brs2.featureMain.domain.my_bank.QuickActionsUseCase;
import ru.melsarel.brs2.featureMain.navigation.MainNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuickActionsForProductViewModel_Factory implements Factory<QuickActionsForProductViewModel> {
  // Supplies the first constructor argument. Like the other four provider fields it is final and
  // only read, so one factory always draws from the same sources.
  private final Provider<QuickActionsUseCase> quickActionsUseCaseProvider;

  private final Provider<MainNavDependencies> navigationProvider;

  private final Provider<QuickActionsRepository> repositoryProvider;

  private final Provider<HideOrShowProductUseCase> hideOrShowProductUseCaseProvider;

  private final Provider<CloseProductOffer> closeProductOfferProvider;

  public QuickActionsForProductViewModel_Factory(
      Provider<QuickActionsUseCase> quickActionsUseCaseProvider,
      Provider<MainNavDependencies> navigationProvider,
      Provider<QuickActionsRepository> repositoryProvider,
      Provider<HideOrShowProductUseCase> hideOrShowProductUseCaseProvider,
      Provider<CloseProductOffer> closeProductOfferProvider) {
    this.quickActionsUseCaseProvider = quickActionsUseCaseProvider;
    this.navigationProvider = navigationProvider;
    this.repositoryProvider = repositoryProvider;
    this.hideOrShowProductUseCaseProvider = hideOrShowProductUseCaseProvider;
    this.closeProductOfferProvider = closeProductOfferProvider;
  }

  @Override
  public QuickActionsForProductViewModel get() {
    // Java evaluates the five get() calls left to right before the constructor runs, so an
    // exception from any provider stops the build and no view model is made. A null provider field
    // fails here with a NullPointerException, not when the factory is constructed.
    return newInstance(quickActionsUseCaseProvider.get(), navigationProvider.get(), repositoryProvider.get(), hideOrShowProductUseCaseProvider.get(), closeProductOfferProvider.get());
  }

  // Accepts the standard javax.inject provider type and adapts each argument with
  // Providers.asDaggerProvider, so the fields keep a single provider type.
  public static QuickActionsForProductViewModel_Factory create(
      javax.inject.Provider<QuickActionsUseCase> quickActionsUseCaseProvider,
      javax.inject.Provider<MainNavDependencies> navigationProvider,
      javax.inject.Provider<QuickActionsRepository> repositoryProvider,
      javax.inject.Provider<HideOrShowProductUseCase> hideOrShowProductUseCaseProvider,
      javax.inject.Provider<CloseProductOffer> closeProductOfferProvider) {
    return new QuickActionsForProductViewModel_Factory(Providers.asDaggerProvider(quickActionsUseCaseProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(hideOrShowProductUseCaseProvider), Providers.asDaggerProvider(closeProductOfferProvider));
  }

  // Overload for providers already of the dagger.internal type. They are stored as given, without
  // wrapping.
  public static QuickActionsForProductViewModel_Factory create(
      Provider<QuickActionsUseCase> quickActionsUseCaseProvider,
      Provider<MainNavDependencies> navigationProvider,
      Provider<QuickActionsRepository> repositoryProvider,
      Provider<HideOrShowProductUseCase> hideOrShowProductUseCaseProvider,
      Provider<CloseProductOffer> closeProductOfferProvider) {
    return new QuickActionsForProductViewModel_Factory(quickActionsUseCaseProvider, navigationProvider, repositoryProvider, hideOrShowProductUseCaseProvider, closeProductOfferProvider);
  }

  // Argument order must match the view model constructor: use case, navigation dependencies,
  // repository, hide/show use case, offer. Each call builds a new object.
  public static QuickActionsForProductViewModel newInstance(QuickActionsUseCase qauc,
      MainNavDependencies dependencies, QuickActionsRepository repository,
      HideOrShowProductUseCase hospuc, CloseProductOffer offer) {
    return new QuickActionsForProductViewModel(qauc, dependencies, repository, hospuc, offer);
  }
}
