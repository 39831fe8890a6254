/*
 * Supplies CreditDetailSettingsViewModel.Factory objects and passes them the four providers
 * themselves: repository, navigation and the two product detail use cases. get() never resolves a
 * provider, so obtaining the actual dependencies is left to the nested Factory.
 * CreditDetailSettingsViewModel_Factory takes the same four providers but builds the view model
 * itself.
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
 * As in the other factories here, the scope and qualifier metadata annotations carry no values.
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
public final class CreditDetailSettingsViewModel_Factory_Factory implements Factory<CreditDetailSettingsViewModel.Factory> {
  // Passed along unresolved, like the other three provider fields.
  private final Provider<CreditDetailRepository> repositoryProvider;

  private final Provider<CreditDetailNavDependencies> navigationProvider;

  private final Provider<GetDocumentByFullUrlUseCase> getDocumentByFullUrlUseCaseProvider;

  private final Provider<GetArrestInfoUseCase> getArrestInfoUseCaseProvider;

  public CreditDetailSettingsViewModel_Factory_Factory(
      Provider<CreditDetailRepository> repositoryProvider,
      Provider<CreditDetailNavDependencies> navigationProvider,
      Provider<GetDocumentByFullUrlUseCase> getDocumentByFullUrlUseCaseProvider,
      Provider<GetArrestInfoUseCase> getArrestInfoUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.getDocumentByFullUrlUseCaseProvider = getDocumentByFullUrlUseCaseProvider;
    this.getArrestInfoUseCaseProvider = getArrestInfoUseCaseProvider;
  }

  @Override
  public CreditDetailSettingsViewModel.Factory get() {
    // Hands over the four providers untouched, so no dependency is requested by this method. Each
    // call constructs a new CreditDetailSettingsViewModel.Factory.
    return newInstance(repositoryProvider, navigationProvider, getDocumentByFullUrlUseCaseProvider, getArrestInfoUseCaseProvider);
  }

  public static CreditDetailSettingsViewModel_Factory_Factory create(
      javax.inject.Provider<CreditDetailRepository> repositoryProvider,
      javax.inject.Provider<CreditDetailNavDependencies> navigationProvider,
      javax.inject.Provider<GetDocumentByFullUrlUseCase> getDocumentByFullUrlUseCaseProvider,
      javax.inject.Provider<GetArrestInfoUseCase> getArrestInfoUseCaseProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so the fields hold one
    // provider type whichever overload is used.
    return new CreditDetailSettingsViewModel_Factory_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(getDocumentByFullUrlUseCaseProvider), Providers.asDaggerProvider(getArrestInfoUseCaseProvider));
  }

  public static CreditDetailSettingsViewModel_Factory_Factory create(
      Provider<CreditDetailRepository> repositoryProvider,
      Provider<CreditDetailNavDependencies> navigationProvider,
      Provider<GetDocumentByFullUrlUseCase> getDocumentByFullUrlUseCaseProvider,
      Provider<GetArrestInfoUseCase> getArrestInfoUseCaseProvider) {
    // Already Dagger providers, so they are stored without wrapping.
    return new CreditDetailSettingsViewModel_Factory_Factory(repositoryProvider, navigationProvider, getDocumentByFullUrlUseCaseProvider, getArrestInfoUseCaseProvider);
  }

  public static CreditDetailSettingsViewModel.Factory newInstance(
      javax.inject.Provider<CreditDetailRepository> repositoryProvider,
      javax.inject.Provider<CreditDetailNavDependencies> navigationProvider,
      javax.inject.Provider<GetDocumentByFullUrlUseCase> getDocumentByFullUrlUseCaseProvider,
      javax.inject.Provider<GetArrestInfoUseCase> getArrestInfoUseCaseProvider) {
    // Dagger provider fields are passed here where javax.inject.Provider is declared. The nested
    // Factory therefore depends only on the javax.inject interface.
    return new CreditDetailSettingsViewModel.Factory(repositoryProvider, navigationProvider, getDocumentByFullUrlUseCaseProvider, getArrestInfoUseCaseProvider);
  }
}
