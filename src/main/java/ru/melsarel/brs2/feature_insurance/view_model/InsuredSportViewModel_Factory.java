/*
 * Creates InsuredSportViewModel objects from seven dependencies: a source list use case, a sport
 * sum use case, use cases to create and to confirm a sport insurance agreement, navigation
 * dependencies, a balance cache and a document lookup use case. The factory only stores one
 * provider per dependency. Each get call resolves all seven and passes them to newInstance, which
 * forwards them to the view model constructor in the same order. The two create overloads build
 * factories from either dagger.internal.Provider or javax.inject.Provider values, wrapping the
 * latter first.
 */
package ru.melsarel.brs2.feature_insurance.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_insurance.domain.ConfirmAgreementInsuranceSportUseCase;
import ru.melsarel.brs2.feature_insurance.domain.CreateAgreementInsuranceSportV2UseCase;
import ru.melsarel.brs2.feature_insurance.domain.GetDocumentByIdUseCase;
import ru.melsarel.brs2.feature_insurance.domain.InsuranceSourceListUseCase;
import ru.melsarel.brs2.feature_insurance.domain.InsuranceSportSumUseCase;
import ru.melsarel.brs2.feature_insurance.navigation.InsuranceNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsuredSportViewModel_Factory implements Factory<InsuredSportViewModel> {
  /**
   * Supplies the view model's first constructor argument, which newInstance names
   * productListUseCase although its type is InsuranceSourceListUseCase.
   */
  private final Provider<InsuranceSourceListUseCase> productListUseCaseProvider;

  private final Provider<InsuranceSportSumUseCase> insuranceSportSumUseCaseProvider;

  /**
   * Creating and confirming an agreement each have their own provider, and get resolves both on
   * every call.
   */
  private final Provider<CreateAgreementInsuranceSportV2UseCase> createAgreementInsuranceSportV2UseCaseProvider;

  private final Provider<ConfirmAgreementInsuranceSportUseCase> confirmAgreementInsuranceSportUseCaseProvider;

  private final Provider<InsuranceNavDependencies> navigationProvider;

  /**
   * Provider for the BalanceCache the view model receives; this factory asks for it once per get
   * and keeps no reference to the result.
   */
  private final Provider<BalanceCache> balanceCacheProvider;

  private final Provider<GetDocumentByIdUseCase> getDocumentByIdUseCaseProvider;

  public InsuredSportViewModel_Factory(
      Provider<InsuranceSourceListUseCase> productListUseCaseProvider,
      Provider<InsuranceSportSumUseCase> insuranceSportSumUseCaseProvider,
      Provider<CreateAgreementInsuranceSportV2UseCase> createAgreementInsuranceSportV2UseCaseProvider,
      Provider<ConfirmAgreementInsuranceSportUseCase> confirmAgreementInsuranceSportUseCaseProvider,
      Provider<InsuranceNavDependencies> navigationProvider,
      Provider<BalanceCache> balanceCacheProvider,
      Provider<GetDocumentByIdUseCase> getDocumentByIdUseCaseProvider) {
    // These assignments only store providers; nothing is resolved here, so building the factory
    // requests no dependency.
    this.productListUseCaseProvider = productListUseCaseProvider;
    this.insuranceSportSumUseCaseProvider = insuranceSportSumUseCaseProvider;
    this.createAgreementInsuranceSportV2UseCaseProvider = createAgreementInsuranceSportV2UseCaseProvider;
    this.confirmAgreementInsuranceSportUseCaseProvider = confirmAgreementInsuranceSportUseCaseProvider;
    this.navigationProvider = navigationProvider;
    this.balanceCacheProvider = balanceCacheProvider;
    this.getDocumentByIdUseCaseProvider = getDocumentByIdUseCaseProvider;
  }

  @Override
  public InsuredSportViewModel get() {
    // Arguments are evaluated left to right, so productListUseCaseProvider is asked first and
    // getDocumentByIdUseCaseProvider last. If any provider throws, the providers after it are not
    // called and no view model is returned.
    return newInstance(productListUseCaseProvider.get(), insuranceSportSumUseCaseProvider.get(), createAgreementInsuranceSportV2UseCaseProvider.get(), confirmAgreementInsuranceSportUseCaseProvider.get(), navigationProvider.get(), balanceCacheProvider.get(), getDocumentByIdUseCaseProvider.get());
  }

  public static InsuredSportViewModel_Factory create(
      javax.inject.Provider<InsuranceSourceListUseCase> productListUseCaseProvider,
      javax.inject.Provider<InsuranceSportSumUseCase> insuranceSportSumUseCaseProvider,
      javax.inject.Provider<CreateAgreementInsuranceSportV2UseCase> createAgreementInsuranceSportV2UseCaseProvider,
      javax.inject.Provider<ConfirmAgreementInsuranceSportUseCase> confirmAgreementInsuranceSportUseCaseProvider,
      javax.inject.Provider<InsuranceNavDependencies> navigationProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider,
      javax.inject.Provider<GetDocumentByIdUseCase> getDocumentByIdUseCaseProvider) {
    // Wraps all seven javax.inject.Provider arguments with Providers.asDaggerProvider and keeps
    // their positions, so the stored fields always hold dagger.internal.Provider values.
    return new InsuredSportViewModel_Factory(Providers.asDaggerProvider(productListUseCaseProvider), Providers.asDaggerProvider(insuranceSportSumUseCaseProvider), Providers.asDaggerProvider(createAgreementInsuranceSportV2UseCaseProvider), Providers.asDaggerProvider(confirmAgreementInsuranceSportUseCaseProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(balanceCacheProvider), Providers.asDaggerProvider(getDocumentByIdUseCaseProvider));
  }

  public static InsuredSportViewModel_Factory create(
      Provider<InsuranceSourceListUseCase> productListUseCaseProvider,
      Provider<InsuranceSportSumUseCase> insuranceSportSumUseCaseProvider,
      Provider<CreateAgreementInsuranceSportV2UseCase> createAgreementInsuranceSportV2UseCaseProvider,
      Provider<ConfirmAgreementInsuranceSportUseCase> confirmAgreementInsuranceSportUseCaseProvider,
      Provider<InsuranceNavDependencies> navigationProvider,
      Provider<BalanceCache> balanceCacheProvider,
      Provider<GetDocumentByIdUseCase> getDocumentByIdUseCaseProvider) {
    // Passes the dagger.internal.Provider arguments to the constructor without wrapping.
    return new InsuredSportViewModel_Factory(productListUseCaseProvider, insuranceSportSumUseCaseProvider, createAgreementInsuranceSportV2UseCaseProvider, confirmAgreementInsuranceSportUseCaseProvider, navigationProvider, balanceCacheProvider, getDocumentByIdUseCaseProvider);
  }

  public static InsuredSportViewModel newInstance(
      InsuranceSourceListUseCase productListUseCase,
      InsuranceSportSumUseCase insuranceSportSumUseCase,
      CreateAgreementInsuranceSportV2UseCase createAgreementInsuranceSportV2UseCase,
      ConfirmAgreementInsuranceSportUseCase confirmAgreementInsuranceSportUseCase,
      InsuranceNavDependencies navigation, BalanceCache balanceCache,
      GetDocumentByIdUseCase getDocumentByIdUseCase) {
    // Builds a new view model from the given objects, with no provider lookup, in the same
    // parameter order as the view model constructor.
    return new InsuredSportViewModel(productListUseCase, insuranceSportSumUseCase, createAgreementInsuranceSportV2UseCase, confirmAgreementInsuranceSportUseCase, navigation, balanceCache, getDocumentByIdUseCase);
  }
}
