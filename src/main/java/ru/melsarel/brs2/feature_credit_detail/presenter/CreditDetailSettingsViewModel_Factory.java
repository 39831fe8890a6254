/*
 * Builds CreditDetailSettingsViewModel instances from four providers: the credit detail
 * repository, navigation dependencies, and two use cases from the product detail domain package.
 * The providers are stored at construction and resolved on every get() call. get() hands the
 * resolved values to newInstance, and from there to the view model constructor. Both create
 * overloads reach the same constructor. They differ only in whether the providers must first be
 * wrapped as Dagger providers.
 */
package ru.melsarel.brs2.feature_credit_detail.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_credit_detail.domain.CreditDetailRepository;
import ru.melsarel.brs2.feature_credit_detail.navigation.CreditDetailNavDependencies;
import ru.melsarel.brs2.feature_product_detail.domain.GetArrestInfoUseCase;
import ru.melsarel.brs2.feature_product_detail.domain.GetDocumentByFullUrlUseCase;

/**
 * The scope and qualifier metadata annotations are empty.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CreditDetailSettingsViewModel_Factory implements Factory<CreditDetailSettingsViewModel> {
  // This and the other three providers are never resolved at construction, only inside get().
  private final Provider<CreditDetailRepository> repositoryProvider;

  private final Provider<CreditDetailNavDependencies> navigationProvider;

  // The two use case providers come from the product detail package, so this factory needs that
  // package's types as well as credit detail's.
  private final Provider<GetDocumentByFullUrlUseCase> getDocumentByFullUrlUseCaseProvider;

  private final Provider<GetArrestInfoUseCase> getArrestInfoUseCaseProvider;

  public CreditDetailSettingsViewModel_Factory(Provider<CreditDetailRepository> repositoryProvider,
      Provider<CreditDetailNavDependencies> navigationProvider,
      Provider<GetDocumentByFullUrlUseCase> getDocumentByFullUrlUseCaseProvider,
      Provider<GetArrestInfoUseCase> getArrestInfoUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.getDocumentByFullUrlUseCaseProvider = getDocumentByFullUrlUseCaseProvider;
    this.getArrestInfoUseCaseProvider = getArrestInfoUseCaseProvider;
  }

  @Override
  public CreditDetailSettingsViewModel get() {
    // Requests the repository, navigation, document use case and arrest info use case in that
    // order. A throw from any of them stops the remaining requests, and no view model is built.
    // Every call yields a new view model.
    return newInstance(repositoryProvider.get(), navigationProvider.get(), getDocumentByFullUrlUseCaseProvider.get(), getArrestInfoUseCaseProvider.get());
  }

  public static CreditDetailSettingsViewModel_Factory create(
      javax.inject.Provider<CreditDetailRepository> repositoryProvider,
      javax.inject.Provider<CreditDetailNavDependencies> navigationProvider,
      javax.inject.Provider<GetDocumentByFullUrlUseCase> getDocumentByFullUrlUseCaseProvider,
      javax.inject.Provider<GetArrestInfoUseCase> getArrestInfoUseCaseProvider) {
    // Each javax.inject provider is adapted through Providers.asDaggerProvider before it reaches
    // the constructor.
    return new CreditDetailSettingsViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(getDocumentByFullUrlUseCaseProvider), Providers.asDaggerProvider(getArrestInfoUseCaseProvider));
  }

  public static CreditDetailSettingsViewModel_Factory create(
      Provider<CreditDetailRepository> repositoryProvider,
      Provider<CreditDetailNavDependencies> navigationProvider,
      Provider<GetDocumentByFullUrlUseCase> getDocumentByFullUrlUseCaseProvider,
      Provider<GetArrestInfoUseCase> getArrestInfoUseCaseProvider) {
    // Dagger providers are stored directly, with no adapter in between.
    return new CreditDetailSettingsViewModel_Factory(repositoryProvider, navigationProvider, getDocumentByFullUrlUseCaseProvider, getArrestInfoUseCaseProvider);
  }

  public static CreditDetailSettingsViewModel newInstance(CreditDetailRepository repository,
      CreditDetailNavDependencies navigation,
      GetDocumentByFullUrlUseCase getDocumentByFullUrlUseCase,
      GetArrestInfoUseCase getArrestInfoUseCase) {
    // The argument order must follow the view model constructor. All four parameters have distinct
    // types, so a swapped pair would fail to compile rather than miswire a dependency.
    return new CreditDetailSettingsViewModel(repository, navigation, getDocumentByFullUrlUseCase, getArrestInfoUseCase);
  }
}
