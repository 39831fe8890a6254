/*
 * Supplies CreateRefinanceInfoSecondViewModel instances to Dagger from nine dependencies:
 * navigation, seven use cases from the feature's domain package, and a FileHelp helper. Either
 * create overload stores the nine providers through the constructor. get() then resolves all nine
 * and forwards them through newInstance to the view model constructor. No dependency is resolved
 * until get() runs, and each call returns a new instance.
 */
package ru.elletix.feature_refinance.feature.presenter.create_reference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_refinance.feature.domain.CheckCardRsbUseCase;
import ru.elletix.feature_refinance.feature.domain.CreateRefinanceUseCase;
import ru.elletix.feature_refinance.feature.domain.FetchDocumentByIdUseCase;
import ru.elletix.feature_refinance.feature.domain.GetCardDesignByNumberUseCase;
import ru.elletix.feature_refinance.feature.domain.GetterAdditionalAgreementUseCase;
import ru.elletix.feature_refinance.feature.domain.GetterRefinanceCommissionUseCase;
import ru.elletix.feature_refinance.feature.domain.SourceProductListUseCase;
import ru.elletix.feature_refinance.feature.navigation.RefinanceNavDependencies;
import ru.melsarel.brs2.utils.help_function.FileHelp;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CreateRefinanceInfoSecondViewModel_Factory implements Factory<CreateRefinanceInfoSecondViewModel> {
  // Some field names differ from their type names and follow newInstance's parameter names
  // instead. For example, sourceListUseCaseProvider holds SourceProductListUseCase and
  // checkCardNumberRSBUseCaseProvider holds CheckCardRsbUseCase, so a search by type name will not
  // match these fields.
  private final Provider<RefinanceNavDependencies> navigationProvider;

  private final Provider<SourceProductListUseCase> sourceListUseCaseProvider;

  private final Provider<CheckCardRsbUseCase> checkCardNumberRSBUseCaseProvider;

  private final Provider<GetCardDesignByNumberUseCase> getCardDesignByNumberUseCaseProvider;

  private final Provider<GetterRefinanceCommissionUseCase> getterRefinanceCommissionUseCaseProvider;

  private final Provider<GetterAdditionalAgreementUseCase> getterAdditionalAgreementUseCaseProvider;

  private final Provider<CreateRefinanceUseCase> createRefinanceUseCaseProvider;

  private final Provider<FetchDocumentByIdUseCase> fetchDocumentByIdUseCaseProvider;

  // FileHelp is the only dependency taken from the brs2 utils package rather than from the
  // feature's domain or navigation packages.
  private final Provider<FileHelp> fileHelpProvider;

  // Only stores the providers and calls none of them, so building the factory resolves nothing. A
  // failing provider shows its failure only when get() calls it.
  public CreateRefinanceInfoSecondViewModel_Factory(
      Provider<RefinanceNavDependencies> navigationProvider,
      Provider<SourceProductListUseCase> sourceListUseCaseProvider,
      Provider<CheckCardRsbUseCase> checkCardNumberRSBUseCaseProvider,
      Provider<GetCardDesignByNumberUseCase> getCardDesignByNumberUseCaseProvider,
      Provider<GetterRefinanceCommissionUseCase> getterRefinanceCommissionUseCaseProvider,
      Provider<GetterAdditionalAgreementUseCase> getterAdditionalAgreementUseCaseProvider,
      Provider<CreateRefinanceUseCase> createRefinanceUseCaseProvider,
      Provider<FetchDocumentByIdUseCase> fetchDocumentByIdUseCaseProvider,
      Provider<FileHelp> fileHelpProvider) {
    this.navigationProvider = navigationProvider;
    this.sourceListUseCaseProvider = sourceListUseCaseProvider;
    this.checkCardNumberRSBUseCaseProvider = checkCardNumberRSBUseCaseProvider;
    this.getCardDesignByNumberUseCaseProvider = getCardDesignByNumberUseCaseProvider;
    this.getterRefinanceCommissionUseCaseProvider = getterRefinanceCommissionUseCaseProvider;
    this.getterAdditionalAgreementUseCaseProvider = getterAdditionalAgreementUseCaseProvider;
    this.createRefinanceUseCaseProvider = createRefinanceUseCaseProvider;
    this.fetchDocumentByIdUseCaseProvider = fetchDocumentByIdUseCaseProvider;
    this.fileHelpProvider = fileHelpProvider;
  }

  // get() delegates to newInstance, so the provider path and the direct path both construct the
  // view model at one call site.
  @Override
  public CreateRefinanceInfoSecondViewModel get() {
    // Arguments are evaluated left to right, in field order from navigation through fileHelp. If
    // the fifth provider (commission) throws, the last four are never called and no view model is
    // created.
    return newInstance(navigationProvider.get(), sourceListUseCaseProvider.get(), checkCardNumberRSBUseCaseProvider.get(), getCardDesignByNumberUseCaseProvider.get(), getterRefinanceCommissionUseCaseProvider.get(), getterAdditionalAgreementUseCaseProvider.get(), createRefinanceUseCaseProvider.get(), fetchDocumentByIdUseCaseProvider.get(), fileHelpProvider.get());
  }

  public static CreateRefinanceInfoSecondViewModel_Factory create(
      javax.inject.Provider<RefinanceNavDependencies> navigationProvider,
      javax.inject.Provider<SourceProductListUseCase> sourceListUseCaseProvider,
      javax.inject.Provider<CheckCardRsbUseCase> checkCardNumberRSBUseCaseProvider,
      javax.inject.Provider<GetCardDesignByNumberUseCase> getCardDesignByNumberUseCaseProvider,
      javax.inject.Provider<GetterRefinanceCommissionUseCase> getterRefinanceCommissionUseCaseProvider,
      javax.inject.Provider<GetterAdditionalAgreementUseCase> getterAdditionalAgreementUseCaseProvider,
      javax.inject.Provider<CreateRefinanceUseCase> createRefinanceUseCaseProvider,
      javax.inject.Provider<FetchDocumentByIdUseCase> fetchDocumentByIdUseCaseProvider,
      javax.inject.Provider<FileHelp> fileHelpProvider) {
    // Each of the nine javax.inject providers is wrapped separately with
    // Providers.asDaggerProvider. All nine generic types are distinct, so swapping two arguments
    // fails to compile instead of silently miswiring a dependency.
    return new CreateRefinanceInfoSecondViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(sourceListUseCaseProvider), Providers.asDaggerProvider(checkCardNumberRSBUseCaseProvider), Providers.asDaggerProvider(getCardDesignByNumberUseCaseProvider), Providers.asDaggerProvider(getterRefinanceCommissionUseCaseProvider), Providers.asDaggerProvider(getterAdditionalAgreementUseCaseProvider), Providers.asDaggerProvider(createRefinanceUseCaseProvider), Providers.asDaggerProvider(fetchDocumentByIdUseCaseProvider), Providers.asDaggerProvider(fileHelpProvider));
  }

  public static CreateRefinanceInfoSecondViewModel_Factory create(
      Provider<RefinanceNavDependencies> navigationProvider,
      Provider<SourceProductListUseCase> sourceListUseCaseProvider,
      Provider<CheckCardRsbUseCase> checkCardNumberRSBUseCaseProvider,
      Provider<GetCardDesignByNumberUseCase> getCardDesignByNumberUseCaseProvider,
      Provider<GetterRefinanceCommissionUseCase> getterRefinanceCommissionUseCaseProvider,
      Provider<GetterAdditionalAgreementUseCase> getterAdditionalAgreementUseCaseProvider,
      Provider<CreateRefinanceUseCase> createRefinanceUseCaseProvider,
      Provider<FetchDocumentByIdUseCase> fetchDocumentByIdUseCaseProvider,
      Provider<FileHelp> fileHelpProvider) {
    // Overload for Dagger providers, which passes the nine providers straight through without
    // wrapping.
    return new CreateRefinanceInfoSecondViewModel_Factory(navigationProvider, sourceListUseCaseProvider, checkCardNumberRSBUseCaseProvider, getCardDesignByNumberUseCaseProvider, getterRefinanceCommissionUseCaseProvider, getterAdditionalAgreementUseCaseProvider, createRefinanceUseCaseProvider, fetchDocumentByIdUseCaseProvider, fileHelpProvider);
  }

  // Construction path that skips the providers. Adding or removing a view model dependency means
  // changing this signature, get(), both create overloads, the constructor and the fields
  // together.
  public static CreateRefinanceInfoSecondViewModel newInstance(RefinanceNavDependencies navigation,
      SourceProductListUseCase sourceListUseCase, CheckCardRsbUseCase checkCardNumberRSBUseCase,
      GetCardDesignByNumberUseCase getCardDesignByNumberUseCase,
      GetterRefinanceCommissionUseCase getterRefinanceCommissionUseCase,
      GetterAdditionalAgreementUseCase getterAdditionalAgreementUseCase,
      CreateRefinanceUseCase createRefinanceUseCase,
      FetchDocumentByIdUseCase fetchDocumentByIdUseCase, FileHelp fileHelp) {
    return new CreateRefinanceInfoSecondViewModel(navigation, sourceListUseCase, checkCardNumberRSBUseCase, getCardDesignByNumberUseCase, getterRefinanceCommissionUseCase, getterAdditionalAgreementUseCase, createRefinanceUseCase, fetchDocumentByIdUseCase, fileHelp);
  }
}
