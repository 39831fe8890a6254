/*
 * Builds DetailInfoViewModel instances for the dependency-injection container from twelve
 * providers, one for each constructor dependency. The container obtains the factory through one of
 * the two create overloads, and those overloads only store the providers. Each later get() call
 * takes one value from every provider and passes them to newInstance in the constructor's
 * parameter order. newInstance is the only place in this file where the constructor is called. The
 * factory's only state is its final provider fields, and it keeps no view model it has built, so
 * every get() call returns a new view model.
 */
package ru.melsarel.brs2.feature_card_info.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_card_info.domain.DetailInfoRepository;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.CompositeDetailInfoUseCase;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.ConfidentialInfoVirtualCardUseCase;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.ConfirmConfidentialInfoVirtualCardUseCase;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.GetCardStatementDetailUseCase;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.GetCardStatementUseCase;
import ru.melsarel.brs2.feature_card_info.domain.insurance.ChangeInsuranceProgramUseCase;
import ru.melsarel.brs2.feature_card_info.domain.insurance.ConfirmEnableInsuranceChangeUseCase;
import ru.melsarel.brs2.feature_card_info.navigation.CardInfoNavDependencies;
import ru.melsarel.brs2.feature_product_detail.domain.GetArrestInfoUseCase;
import ru.melsarel.brs2.feature_product_detail.domain.GetDocumentByFullUrlUseCase;
import ru.melsarel.brs2.feature_product_detail.domain.GetDocumentByIdUseCase;

/**
 * The scope and qualifier metadata annotations carry no values, so this factory adds no scope
 * limit and no qualifier choice to the binding. The suppressed warnings cover unchecked, raw-type,
 * cast, deprecation and Kotlin-internal diagnostics.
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
public final class DetailInfoViewModel_Factory implements Factory<DetailInfoViewModel> {
  // Each provider field is final and set only in the constructor. Each field matches one
  // constructor parameter of DetailInfoViewModel, and get() reads every field on every call.
  private final Provider<DetailInfoRepository> detailInfoRepositoryProvider;

  // Supplies the value passed second to the view model, under the parameter name navigation in
  // newInstance.
  private final Provider<CardInfoNavDependencies> navigationProvider;

  private final Provider<CompositeDetailInfoUseCase> compositeDetailInfoUseCaseProvider;

  private final Provider<ConfidentialInfoVirtualCardUseCase> confidentialInfoVirtualCardUseCaseProvider;

  private final Provider<ConfirmConfidentialInfoVirtualCardUseCase> confirmConfidentialInfoVirtualUseCaseProvider;

  private final Provider<ChangeInsuranceProgramUseCase> changeInsuranceProgramUseCaseProvider;

  private final Provider<ConfirmEnableInsuranceChangeUseCase> confirmEnableInsuranceChangeUseCaseProvider;

  private final Provider<GetDocumentByFullUrlUseCase> getDocumentByFullUrlUseCaseProvider;

  private final Provider<GetCardStatementUseCase> getCardStatementUseCaseProvider;

  private final Provider<GetCardStatementDetailUseCase> getCardStatementDetailUseCaseProvider;

  private final Provider<GetArrestInfoUseCase> getArrestInfoUseCaseProvider;

  private final Provider<GetDocumentByIdUseCase> getDocumentByIdUseCaseProvider;

  // Stores the dagger.internal.Provider arguments unchanged and calls none of them, so no
  // dependency is created until the first get(). No argument is checked for null, so a null
  // provider only fails when get() dereferences it.
  public DetailInfoViewModel_Factory(Provider<DetailInfoRepository> detailInfoRepositoryProvider,
      Provider<CardInfoNavDependencies> navigationProvider,
      Provider<CompositeDetailInfoUseCase> compositeDetailInfoUseCaseProvider,
      Provider<ConfidentialInfoVirtualCardUseCase> confidentialInfoVirtualCardUseCaseProvider,
      Provider<ConfirmConfidentialInfoVirtualCardUseCase> confirmConfidentialInfoVirtualUseCaseProvider,
      Provider<ChangeInsuranceProgramUseCase> changeInsuranceProgramUseCaseProvider,
      Provider<ConfirmEnableInsuranceChangeUseCase> confirmEnableInsuranceChangeUseCaseProvider,
      Provider<GetDocumentByFullUrlUseCase> getDocumentByFullUrlUseCaseProvider,
      Provider<GetCardStatementUseCase> getCardStatementUseCaseProvider,
      Provider<GetCardStatementDetailUseCase> getCardStatementDetailUseCaseProvider,
      Provider<GetArrestInfoUseCase> getArrestInfoUseCaseProvider,
      Provider<GetDocumentByIdUseCase> getDocumentByIdUseCaseProvider) {
    this.detailInfoRepositoryProvider = detailInfoRepositoryProvider;
    this.navigationProvider = navigationProvider;
    this.compositeDetailInfoUseCaseProvider = compositeDetailInfoUseCaseProvider;
    this.confidentialInfoVirtualCardUseCaseProvider = confidentialInfoVirtualCardUseCaseProvider;
    this.confirmConfidentialInfoVirtualUseCaseProvider = confirmConfidentialInfoVirtualUseCaseProvider;
    this.changeInsuranceProgramUseCaseProvider = changeInsuranceProgramUseCaseProvider;
    this.confirmEnableInsuranceChangeUseCaseProvider = confirmEnableInsuranceChangeUseCaseProvider;
    this.getDocumentByFullUrlUseCaseProvider = getDocumentByFullUrlUseCaseProvider;
    this.getCardStatementUseCaseProvider = getCardStatementUseCaseProvider;
    this.getCardStatementDetailUseCaseProvider = getCardStatementDetailUseCaseProvider;
    this.getArrestInfoUseCaseProvider = getArrestInfoUseCaseProvider;
    this.getDocumentByIdUseCaseProvider = getDocumentByIdUseCaseProvider;
  }

  // Keeps no built instance. Two get() calls run every provider twice and return two separate view
  // models, and those view models share whatever objects the providers return.
  @Override
  public DetailInfoViewModel get() {
    // Java evaluates arguments left to right, so the providers run in field order. If one provider
    // throws, none of the providers after it is called and no view model is built.
    return newInstance(detailInfoRepositoryProvider.get(), navigationProvider.get(), compositeDetailInfoUseCaseProvider.get(), confidentialInfoVirtualCardUseCaseProvider.get(), confirmConfidentialInfoVirtualUseCaseProvider.get(), changeInsuranceProgramUseCaseProvider.get(), confirmEnableInsuranceChangeUseCaseProvider.get(), getDocumentByFullUrlUseCaseProvider.get(), getCardStatementUseCaseProvider.get(), getCardStatementDetailUseCaseProvider.get(), getArrestInfoUseCaseProvider.get(), getDocumentByIdUseCaseProvider.get());
  }

  // Overload for callers that hold javax.inject.Provider values. Each value is passed through
  // Providers.asDaggerProvider so it fits the dagger.internal.Provider type of the stored fields;
  // after that, the same constructor is used as in the other overload.
  public static DetailInfoViewModel_Factory create(
      javax.inject.Provider<DetailInfoRepository> detailInfoRepositoryProvider,
      javax.inject.Provider<CardInfoNavDependencies> navigationProvider,
      javax.inject.Provider<CompositeDetailInfoUseCase> compositeDetailInfoUseCaseProvider,
      javax.inject.Provider<ConfidentialInfoVirtualCardUseCase> confidentialInfoVirtualCardUseCaseProvider,
      javax.inject.Provider<ConfirmConfidentialInfoVirtualCardUseCase> confirmConfidentialInfoVirtualUseCaseProvider,
      javax.inject.Provider<ChangeInsuranceProgramUseCase> changeInsuranceProgramUseCaseProvider,
      javax.inject.Provider<ConfirmEnableInsuranceChangeUseCase> confirmEnableInsuranceChangeUseCaseProvider,
      javax.inject.Provider<GetDocumentByFullUrlUseCase> getDocumentByFullUrlUseCaseProvider,
      javax.inject.Provider<GetCardStatementUseCase> getCardStatementUseCaseProvider,
      javax.inject.Provider<GetCardStatementDetailUseCase> getCardStatementDetailUseCaseProvider,
      javax.inject.Provider<GetArrestInfoUseCase> getArrestInfoUseCaseProvider,
      javax.inject.Provider<GetDocumentByIdUseCase> getDocumentByIdUseCaseProvider) {
    return new DetailInfoViewModel_Factory(Providers.asDaggerProvider(detailInfoRepositoryProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(compositeDetailInfoUseCaseProvider), Providers.asDaggerProvider(confidentialInfoVirtualCardUseCaseProvider), Providers.asDaggerProvider(confirmConfidentialInfoVirtualUseCaseProvider), Providers.asDaggerProvider(changeInsuranceProgramUseCaseProvider), Providers.asDaggerProvider(confirmEnableInsuranceChangeUseCaseProvider), Providers.asDaggerProvider(getDocumentByFullUrlUseCaseProvider), Providers.asDaggerProvider(getCardStatementUseCaseProvider), Providers.asDaggerProvider(getCardStatementDetailUseCaseProvider), Providers.asDaggerProvider(getArrestInfoUseCaseProvider), Providers.asDaggerProvider(getDocumentByIdUseCaseProvider));
  }

  // Overload for callers that already hold dagger.internal.Provider values. These go straight to
  // the constructor without wrapping, so the stored fields are exactly the objects passed in.
  public static DetailInfoViewModel_Factory create(
      Provider<DetailInfoRepository> detailInfoRepositoryProvider,
      Provider<CardInfoNavDependencies> navigationProvider,
      Provider<CompositeDetailInfoUseCase> compositeDetailInfoUseCaseProvider,
      Provider<ConfidentialInfoVirtualCardUseCase> confidentialInfoVirtualCardUseCaseProvider,
      Provider<ConfirmConfidentialInfoVirtualCardUseCase> confirmConfidentialInfoVirtualUseCaseProvider,
      Provider<ChangeInsuranceProgramUseCase> changeInsuranceProgramUseCaseProvider,
      Provider<ConfirmEnableInsuranceChangeUseCase> confirmEnableInsuranceChangeUseCaseProvider,
      Provider<GetDocumentByFullUrlUseCase> getDocumentByFullUrlUseCaseProvider,
      Provider<GetCardStatementUseCase> getCardStatementUseCaseProvider,
      Provider<GetCardStatementDetailUseCase> getCardStatementDetailUseCaseProvider,
      Provider<GetArrestInfoUseCase> getArrestInfoUseCaseProvider,
      Provider<GetDocumentByIdUseCase> getDocumentByIdUseCaseProvider) {
    return new DetailInfoViewModel_Factory(detailInfoRepositoryProvider, navigationProvider, compositeDetailInfoUseCaseProvider, confidentialInfoVirtualCardUseCaseProvider, confirmConfidentialInfoVirtualUseCaseProvider, changeInsuranceProgramUseCaseProvider, confirmEnableInsuranceChangeUseCaseProvider, getDocumentByFullUrlUseCaseProvider, getCardStatementUseCaseProvider, getCardStatementDetailUseCaseProvider, getArrestInfoUseCaseProvider, getDocumentByIdUseCaseProvider);
  }

  // Calls the DetailInfoViewModel constructor with values that are already resolved, so a view
  // model can be built without any provider, for example by hand in a test. The arguments are
  // positional and follow the constructor's parameter order.
  public static DetailInfoViewModel newInstance(DetailInfoRepository detailInfoRepository,
      CardInfoNavDependencies navigation,
      CompositeDetailInfoUseCase compositeDetailInfoUseCase,
      ConfidentialInfoVirtualCardUseCase confidentialInfoVirtualCardUseCase,
      ConfirmConfidentialInfoVirtualCardUseCase confirmConfidentialInfoVirtualUseCase,
      ChangeInsuranceProgramUseCase changeInsuranceProgramUseCase,
      ConfirmEnableInsuranceChangeUseCase confirmEnableInsuranceChangeUseCase,
      GetDocumentByFullUrlUseCase getDocumentByFullUrlUseCase,
      GetCardStatementUseCase getCardStatementUseCase,
      GetCardStatementDetailUseCase getCardStatementDetailUseCase,
      GetArrestInfoUseCase getArrestInfoUseCase, GetDocumentByIdUseCase getDocumentByIdUseCase) {
    // Passes every argument on as received, with no null or validity check at this level. Any such
    // check belongs to the DetailInfoViewModel constructor.
    return new DetailInfoViewModel(detailInfoRepository, navigation, compositeDetailInfoUseCase, confidentialInfoVirtualCardUseCase, confirmConfidentialInfoVirtualUseCase, changeInsuranceProgramUseCase, confirmEnableInsuranceChangeUseCase, getDocumentByFullUrlUseCase, getCardStatementUseCase, getCardStatementDetailUseCase, getArrestInfoUseCase, getDocumentByIdUseCase);
  }
}
