/*
 * Assembles TransferByPhoneViewModel from eleven dependencies, each held behind its own provider:
 * navigation dependencies, this feature's target-bank, source-product, target-client,
 * transfer-operation and contact-frequency use cases, a template detail use case, an operation
 * document use case, the TransferByPhoneRepository, a BalanceCache and a personal-data agreement
 * use case. get resolves every provider and passes the results in one fixed order to newInstance,
 * which calls the view model constructor. The order of arguments in create, the constructor, get
 * and newInstance must all match the view model constructor.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.common_functionality.domain.CreateFastPaymentPersonalDataAgreementUseCase;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase;
import ru.melsarel.brs2.feature_template.feature.domain.TemplateDetailUseCase;
import ru.melsarel.brs2.feature_transfer_by_phone.feature.domain.CreateTransferOperationUseCase;
import ru.melsarel.brs2.feature_transfer_by_phone.feature.domain.GetFastPaymentTargetClientUseCase;
import ru.melsarel.brs2.feature_transfer_by_phone.feature.domain.GetSourceProductListUseCase;
import ru.melsarel.brs2.feature_transfer_by_phone.feature.domain.IncrementContactTransferFrequencyUseCase;
import ru.melsarel.brs2.feature_transfer_by_phone.feature.domain.TargetBanksUseCase;
import ru.melsarel.brs2.feature_transfer_by_phone.feature.domain.TransferByPhoneRepository;
import ru.melsarel.brs2.feature_transfer_by_phone.feature.navigation.TransferByPhoneNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferByPhoneViewModel_Factory implements Factory<TransferByPhoneViewModel> {
  /**
   * Supplies the navigation dependencies, which become the view model's first constructor
   * argument.
   */
  private final Provider<TransferByPhoneNavDependencies> navigationProvider;

  private final Provider<TargetBanksUseCase> targetBanksUseCaseProvider;

  private final Provider<GetSourceProductListUseCase> getSourceProductListUseCaseProvider;

  private final Provider<GetFastPaymentTargetClientUseCase> getFastPaymentTargetClientUseCaseProvider;

  private final Provider<CreateTransferOperationUseCase> createTransferOperationUseCaseProvider;

  private final Provider<IncrementContactTransferFrequencyUseCase> incrementContactTransferFrequencyUseCaseProvider;

  /**
   * TemplateDetailUseCase and GetOperationDocumentUseCase come from the feature_template and
   * feature_payments_help packages. The view model receives them as its seventh and eighth
   * arguments.
   */
  private final Provider<TemplateDetailUseCase> templateDetailUseCaseProvider;

  private final Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider;

  /**
   * The view model takes the repository directly. The use case factories in this feature also
   * build their use cases from a TransferByPhoneRepository, and whether both paths give the same
   * repository object depends on how the providers are bound.
   */
  private final Provider<TransferByPhoneRepository> repositoryProvider;

  /**
   * BalanceCache is also a constructor argument of GetSourceProductListUseCase. Whether the view
   * model and that use case share one cache depends on the bindings.
   */
  private final Provider<BalanceCache> balanceCacheProvider;

  private final Provider<CreateFastPaymentPersonalDataAgreementUseCase> createFastPaymentPersonalDataAgreementUseCaseProvider;

  /**
   * Only stores the providers and resolves no dependency until get runs, so creating the factory
   * does not construct any dependency.
   */
  public TransferByPhoneViewModel_Factory(Provider<TransferByPhoneNavDependencies> navigationProvider,
      Provider<TargetBanksUseCase> targetBanksUseCaseProvider,
      Provider<GetSourceProductListUseCase> getSourceProductListUseCaseProvider,
      Provider<GetFastPaymentTargetClientUseCase> getFastPaymentTargetClientUseCaseProvider,
      Provider<CreateTransferOperationUseCase> createTransferOperationUseCaseProvider,
      Provider<IncrementContactTransferFrequencyUseCase> incrementContactTransferFrequencyUseCaseProvider,
      Provider<TemplateDetailUseCase> templateDetailUseCaseProvider,
      Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      Provider<TransferByPhoneRepository> repositoryProvider,
      Provider<BalanceCache> balanceCacheProvider,
      Provider<CreateFastPaymentPersonalDataAgreementUseCase> createFastPaymentPersonalDataAgreementUseCaseProvider) {
    this.navigationProvider = navigationProvider;
    this.targetBanksUseCaseProvider = targetBanksUseCaseProvider;
    this.getSourceProductListUseCaseProvider = getSourceProductListUseCaseProvider;
    this.getFastPaymentTargetClientUseCaseProvider = getFastPaymentTargetClientUseCaseProvider;
    this.createTransferOperationUseCaseProvider = createTransferOperationUseCaseProvider;
    this.incrementContactTransferFrequencyUseCaseProvider = incrementContactTransferFrequencyUseCaseProvider;
    this.templateDetailUseCaseProvider = templateDetailUseCaseProvider;
    this.getOperationDocumentUseCaseProvider = getOperationDocumentUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.balanceCacheProvider = balanceCacheProvider;
    this.createFastPaymentPersonalDataAgreementUseCaseProvider = createFastPaymentPersonalDataAgreementUseCaseProvider;
  }

  @Override
  public TransferByPhoneViewModel get() {
    // All eleven providers are queried on every call, left to right as Java evaluates arguments,
    // so a provider that builds new objects gives each view model its own instances. Every
    // dependency has a distinct type, so a reordering that mixes two of them up fails to compile
    // instead of passing a value to the wrong parameter.
    return newInstance(navigationProvider.get(), targetBanksUseCaseProvider.get(), getSourceProductListUseCaseProvider.get(), getFastPaymentTargetClientUseCaseProvider.get(), createTransferOperationUseCaseProvider.get(), incrementContactTransferFrequencyUseCaseProvider.get(), templateDetailUseCaseProvider.get(), getOperationDocumentUseCaseProvider.get(), repositoryProvider.get(), balanceCacheProvider.get(), createFastPaymentPersonalDataAgreementUseCaseProvider.get());
  }

  public static TransferByPhoneViewModel_Factory create(
      javax.inject.Provider<TransferByPhoneNavDependencies> navigationProvider,
      javax.inject.Provider<TargetBanksUseCase> targetBanksUseCaseProvider,
      javax.inject.Provider<GetSourceProductListUseCase> getSourceProductListUseCaseProvider,
      javax.inject.Provider<GetFastPaymentTargetClientUseCase> getFastPaymentTargetClientUseCaseProvider,
      javax.inject.Provider<CreateTransferOperationUseCase> createTransferOperationUseCaseProvider,
      javax.inject.Provider<IncrementContactTransferFrequencyUseCase> incrementContactTransferFrequencyUseCaseProvider,
      javax.inject.Provider<TemplateDetailUseCase> templateDetailUseCaseProvider,
      javax.inject.Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      javax.inject.Provider<TransferByPhoneRepository> repositoryProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider,
      javax.inject.Provider<CreateFastPaymentPersonalDataAgreementUseCase> createFastPaymentPersonalDataAgreementUseCaseProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider, in the same order as the
    // constructor parameters, before passing it to the constructor.
    return new TransferByPhoneViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(targetBanksUseCaseProvider), Providers.asDaggerProvider(getSourceProductListUseCaseProvider), Providers.asDaggerProvider(getFastPaymentTargetClientUseCaseProvider), Providers.asDaggerProvider(createTransferOperationUseCaseProvider), Providers.asDaggerProvider(incrementContactTransferFrequencyUseCaseProvider), Providers.asDaggerProvider(templateDetailUseCaseProvider), Providers.asDaggerProvider(getOperationDocumentUseCaseProvider), Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(balanceCacheProvider), Providers.asDaggerProvider(createFastPaymentPersonalDataAgreementUseCaseProvider));
  }

  public static TransferByPhoneViewModel_Factory create(
      Provider<TransferByPhoneNavDependencies> navigationProvider,
      Provider<TargetBanksUseCase> targetBanksUseCaseProvider,
      Provider<GetSourceProductListUseCase> getSourceProductListUseCaseProvider,
      Provider<GetFastPaymentTargetClientUseCase> getFastPaymentTargetClientUseCaseProvider,
      Provider<CreateTransferOperationUseCase> createTransferOperationUseCaseProvider,
      Provider<IncrementContactTransferFrequencyUseCase> incrementContactTransferFrequencyUseCaseProvider,
      Provider<TemplateDetailUseCase> templateDetailUseCaseProvider,
      Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      Provider<TransferByPhoneRepository> repositoryProvider,
      Provider<BalanceCache> balanceCacheProvider,
      Provider<CreateFastPaymentPersonalDataAgreementUseCase> createFastPaymentPersonalDataAgreementUseCaseProvider) {
    // Passes Dagger providers straight through to the constructor.
    return new TransferByPhoneViewModel_Factory(navigationProvider, targetBanksUseCaseProvider, getSourceProductListUseCaseProvider, getFastPaymentTargetClientUseCaseProvider, createTransferOperationUseCaseProvider, incrementContactTransferFrequencyUseCaseProvider, templateDetailUseCaseProvider, getOperationDocumentUseCaseProvider, repositoryProvider, balanceCacheProvider, createFastPaymentPersonalDataAgreementUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved, not providers, including the first parameter
   * navigationProvider, whose type is TransferByPhoneNavDependencies. The values go to the view
   * model constructor in the order listed.
   */
  public static TransferByPhoneViewModel newInstance(
      TransferByPhoneNavDependencies navigationProvider,
      TargetBanksUseCase targetBanksUseCase, GetSourceProductListUseCase getSourceProductListUseCase,
      GetFastPaymentTargetClientUseCase getFastPaymentTargetClientUseCase,
      CreateTransferOperationUseCase createTransferOperationUseCase,
      IncrementContactTransferFrequencyUseCase incrementContactTransferFrequencyUseCase,
      TemplateDetailUseCase templateDetailUseCase,
      GetOperationDocumentUseCase getOperationDocumentUseCase,
      TransferByPhoneRepository repository, BalanceCache balanceCache,
      CreateFastPaymentPersonalDataAgreementUseCase createFastPaymentPersonalDataAgreementUseCase) {
    return new TransferByPhoneViewModel(navigationProvider, targetBanksUseCase, getSourceProductListUseCase, getFastPaymentTargetClientUseCase, createTransferOperationUseCase, incrementContactTransferFrequencyUseCase, templateDetailUseCase, getOperationDocumentUseCase, repository, balanceCache, createFastPaymentPersonalDataAgreementUseCase);
  }
}
