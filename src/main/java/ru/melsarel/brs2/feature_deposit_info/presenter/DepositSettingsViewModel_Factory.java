/*
 * Creates DepositSettingsViewModel objects for Dagger from five providers. They supply the
 * composite deposit info use case, the auto-renewal use case, GetDocumentByFullUrlUseCase and
 * GetArrestInfoUseCase from the product detail feature, and the navigation dependencies. The
 * providers are stored at construction and are only queried inside get(), which takes one value
 * from each and passes them by position to newInstance. newInstance calls the view model
 * constructor directly, so every get() returns a new view model. The two create overloads accept
 * either javax.inject or Dagger providers and end with the same stored fields.
 */
package ru.melsarel.brs2.feature_deposit_info.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_deposit_info.domain.DepositAutoRenewalUseCase;
import ru.melsarel.brs2.feature_deposit_info.domain.DepositInfoCompositeUseCase;
import ru.melsarel.brs2.feature_deposit_info.navigation.DepositInfoNavDependencies;
import ru.melsarel.brs2.feature_product_detail.domain.GetArrestInfoUseCase;
import ru.melsarel.brs2.feature_product_detail.domain.GetDocumentByFullUrlUseCase;

/**
 * No scope is recorded here, so the factory never reuses a view model between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepositSettingsViewModel_Factory implements Factory<DepositSettingsViewModel> {
  private final Provider<DepositInfoCompositeUseCase> depositInfoCompositeUseCaseProvider;

  private final Provider<DepositAutoRenewalUseCase> depositAutoRenewalUseCaseProvider;

  /**
   * This use case comes from the product detail feature's domain package, not from this feature's
   * own domain.
   */
  private final Provider<GetDocumentByFullUrlUseCase> getDocumentByFullUrlUseCaseProvider;

  private final Provider<GetArrestInfoUseCase> getArrestInfoUseCaseProvider;

  private final Provider<DepositInfoNavDependencies> navigationProvider;

  public DepositSettingsViewModel_Factory(
      Provider<DepositInfoCompositeUseCase> depositInfoCompositeUseCaseProvider,
      Provider<DepositAutoRenewalUseCase> depositAutoRenewalUseCaseProvider,
      Provider<GetDocumentByFullUrlUseCase> getDocumentByFullUrlUseCaseProvider,
      Provider<GetArrestInfoUseCase> getArrestInfoUseCaseProvider,
      Provider<DepositInfoNavDependencies> navigationProvider) {
    this.depositInfoCompositeUseCaseProvider = depositInfoCompositeUseCaseProvider;
    this.depositAutoRenewalUseCaseProvider = depositAutoRenewalUseCaseProvider;
    this.getDocumentByFullUrlUseCaseProvider = getDocumentByFullUrlUseCaseProvider;
    this.getArrestInfoUseCaseProvider = getArrestInfoUseCaseProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * Each call makes five provider lookups in field order. If a provider fails, creation stops
   * before the view model constructor runs.
   */
  @Override
  public DepositSettingsViewModel get() {
    return newInstance(depositInfoCompositeUseCaseProvider.get(), depositAutoRenewalUseCaseProvider.get(), getDocumentByFullUrlUseCaseProvider.get(), getArrestInfoUseCaseProvider.get(), navigationProvider.get());
  }

  /**
   * Wraps all five javax.inject providers with Providers.asDaggerProvider. A caller that already
   * holds Dagger providers gets the overload below, which stores them unchanged.
   */
  public static DepositSettingsViewModel_Factory create(
      javax.inject.Provider<DepositInfoCompositeUseCase> depositInfoCompositeUseCaseProvider,
      javax.inject.Provider<DepositAutoRenewalUseCase> depositAutoRenewalUseCaseProvider,
      javax.inject.Provider<GetDocumentByFullUrlUseCase> getDocumentByFullUrlUseCaseProvider,
      javax.inject.Provider<GetArrestInfoUseCase> getArrestInfoUseCaseProvider,
      javax.inject.Provider<DepositInfoNavDependencies> navigationProvider) {
    return new DepositSettingsViewModel_Factory(Providers.asDaggerProvider(depositInfoCompositeUseCaseProvider), Providers.asDaggerProvider(depositAutoRenewalUseCaseProvider), Providers.asDaggerProvider(getDocumentByFullUrlUseCaseProvider), Providers.asDaggerProvider(getArrestInfoUseCaseProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static DepositSettingsViewModel_Factory create(
      Provider<DepositInfoCompositeUseCase> depositInfoCompositeUseCaseProvider,
      Provider<DepositAutoRenewalUseCase> depositAutoRenewalUseCaseProvider,
      Provider<GetDocumentByFullUrlUseCase> getDocumentByFullUrlUseCaseProvider,
      Provider<GetArrestInfoUseCase> getArrestInfoUseCaseProvider,
      Provider<DepositInfoNavDependencies> navigationProvider) {
    return new DepositSettingsViewModel_Factory(depositInfoCompositeUseCaseProvider, depositAutoRenewalUseCaseProvider, getDocumentByFullUrlUseCaseProvider, getArrestInfoUseCaseProvider, navigationProvider);
  }

  /**
   * Arguments go to the DepositSettingsViewModel constructor by position, so any reordering here
   * must be matched in get(), the fields and both create overloads.
   */
  public static DepositSettingsViewModel newInstance(
      DepositInfoCompositeUseCase depositInfoCompositeUseCase,
      DepositAutoRenewalUseCase depositAutoRenewalUseCase,
      GetDocumentByFullUrlUseCase getDocumentByFullUrlUseCase,
      GetArrestInfoUseCase getArrestInfoUseCase, DepositInfoNavDependencies navigation) {
    return new DepositSettingsViewModel(depositInfoCompositeUseCase, depositAutoRenewalUseCase, getDocumentByFullUrlUseCase, getArrestInfoUseCase, navigation);
  }
}
