/*
 * Supplies QrScannerViewModel objects to Dagger by holding nine dependency providers: a
 * repository, navigation dependencies and seven use cases. The static create overloads build the
 * factory. get() resolves every provider in a fixed order and passes the results to newInstance,
 * and newInstance is the only place that calls the view model constructor. The class stores
 * providers and no view model, so each get() yields a fresh one.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_qr_code_scanner.domain.ConfirmForeignPurchaseRefundUseCase;
import ru.melsarel.brs2.feature_qr_code_scanner.domain.CreateForeignPurchaseRefundUseCase;
import ru.melsarel.brs2.feature_qr_code_scanner.domain.GetOperationDocumentUseCase;
import ru.melsarel.brs2.feature_qr_code_scanner.domain.GetQrInfoUseCase;
import ru.melsarel.brs2.feature_qr_code_scanner.domain.GetTransferToBudgetModelFromCodeUseCase;
import ru.melsarel.brs2.feature_qr_code_scanner.domain.QrScannerRepository;
import ru.melsarel.brs2.feature_qr_code_scanner.domain.TransferDataFromCodeUseCase;
import ru.melsarel.brs2.feature_qr_code_scanner.domain.TransferDataFromCodeV2UseCase;
import ru.melsarel.brs2.feature_qr_code_scanner.navigation.QrScannerNavDependencies;

/**
 * The empty scope metadata fits the body below: the factory keeps no instance and builds a new
 * view model on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QrScannerViewModel_Factory implements Factory<QrScannerViewModel> {
  /**
   * Each field holds a provider rather than a value, so a dependency is created or looked up only
   * when get() runs, not when the factory is built.
   */
  private final Provider<QrScannerRepository> repositoryProvider;

  private final Provider<QrScannerNavDependencies> navigationProvider;

  private final Provider<TransferDataFromCodeUseCase> transferDataFromCodeUseCaseProvider;

  /**
   * The plain and V2 transfer-from-code use cases are kept as separate providers, and both reach
   * the view model.
   */
  private final Provider<TransferDataFromCodeV2UseCase> transferDataFromCodeV2UseCaseProvider;

  private final Provider<GetTransferToBudgetModelFromCodeUseCase> getTransferToBudgetModelFromCodeUseCaseProvider;

  private final Provider<CreateForeignPurchaseRefundUseCase> createForeignPurchaseRefundUseCaseProvider;

  private final Provider<ConfirmForeignPurchaseRefundUseCase> confirmForeignPurchaseRefundUseCaseProvider;

  private final Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider;

  private final Provider<GetQrInfoUseCase> getQrInfoUseCaseProvider;

  /**
   * Stores the nine providers without calling them; a null provider is not rejected here and would
   * only surface as a NullPointerException when get() dereferences it.
   */
  public QrScannerViewModel_Factory(Provider<QrScannerRepository> repositoryProvider,
      Provider<QrScannerNavDependencies> navigationProvider,
      Provider<TransferDataFromCodeUseCase> transferDataFromCodeUseCaseProvider,
      Provider<TransferDataFromCodeV2UseCase> transferDataFromCodeV2UseCaseProvider,
      Provider<GetTransferToBudgetModelFromCodeUseCase> getTransferToBudgetModelFromCodeUseCaseProvider,
      Provider<CreateForeignPurchaseRefundUseCase> createForeignPurchaseRefundUseCaseProvider,
      Provider<ConfirmForeignPurchaseRefundUseCase> confirmForeignPurchaseRefundUseCaseProvider,
      Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      Provider<GetQrInfoUseCase> getQrInfoUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.transferDataFromCodeUseCaseProvider = transferDataFromCodeUseCaseProvider;
    this.transferDataFromCodeV2UseCaseProvider = transferDataFromCodeV2UseCaseProvider;
    this.getTransferToBudgetModelFromCodeUseCaseProvider = getTransferToBudgetModelFromCodeUseCaseProvider;
    this.createForeignPurchaseRefundUseCaseProvider = createForeignPurchaseRefundUseCaseProvider;
    this.confirmForeignPurchaseRefundUseCaseProvider = confirmForeignPurchaseRefundUseCaseProvider;
    this.getOperationDocumentUseCaseProvider = getOperationDocumentUseCaseProvider;
    this.getQrInfoUseCaseProvider = getQrInfoUseCaseProvider;
  }

  @Override
  public QrScannerViewModel get() {
    // Resolves the providers left to right, from the repository to the QR info use case, so an
    // exception thrown by one provider stops construction before later providers are touched, and
    // no view model is created.
    return newInstance(repositoryProvider.get(), navigationProvider.get(), transferDataFromCodeUseCaseProvider.get(), transferDataFromCodeV2UseCaseProvider.get(), getTransferToBudgetModelFromCodeUseCaseProvider.get(), createForeignPurchaseRefundUseCaseProvider.get(), confirmForeignPurchaseRefundUseCaseProvider.get(), getOperationDocumentUseCaseProvider.get(), getQrInfoUseCaseProvider.get());
  }

  /**
   * Overload for callers holding javax.inject.Provider instances: each one is adapted with
   * Providers.asDaggerProvider so that all stored fields share Dagger's Provider type.
   */
  public static QrScannerViewModel_Factory create(
      javax.inject.Provider<QrScannerRepository> repositoryProvider,
      javax.inject.Provider<QrScannerNavDependencies> navigationProvider,
      javax.inject.Provider<TransferDataFromCodeUseCase> transferDataFromCodeUseCaseProvider,
      javax.inject.Provider<TransferDataFromCodeV2UseCase> transferDataFromCodeV2UseCaseProvider,
      javax.inject.Provider<GetTransferToBudgetModelFromCodeUseCase> getTransferToBudgetModelFromCodeUseCaseProvider,
      javax.inject.Provider<CreateForeignPurchaseRefundUseCase> createForeignPurchaseRefundUseCaseProvider,
      javax.inject.Provider<ConfirmForeignPurchaseRefundUseCase> confirmForeignPurchaseRefundUseCaseProvider,
      javax.inject.Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      javax.inject.Provider<GetQrInfoUseCase> getQrInfoUseCaseProvider) {
    return new QrScannerViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(transferDataFromCodeUseCaseProvider), Providers.asDaggerProvider(transferDataFromCodeV2UseCaseProvider), Providers.asDaggerProvider(getTransferToBudgetModelFromCodeUseCaseProvider), Providers.asDaggerProvider(createForeignPurchaseRefundUseCaseProvider), Providers.asDaggerProvider(confirmForeignPurchaseRefundUseCaseProvider), Providers.asDaggerProvider(getOperationDocumentUseCaseProvider), Providers.asDaggerProvider(getQrInfoUseCaseProvider));
  }

  /**
   * Callers that already hold Dagger Provider objects get this overload, because its parameter
   * type is the more specific one, and the providers are stored unchanged.
   */
  public static QrScannerViewModel_Factory create(
      Provider<QrScannerRepository> repositoryProvider,
      Provider<QrScannerNavDependencies> navigationProvider,
      Provider<TransferDataFromCodeUseCase> transferDataFromCodeUseCaseProvider,
      Provider<TransferDataFromCodeV2UseCase> transferDataFromCodeV2UseCaseProvider,
      Provider<GetTransferToBudgetModelFromCodeUseCase> getTransferToBudgetModelFromCodeUseCaseProvider,
      Provider<CreateForeignPurchaseRefundUseCase> createForeignPurchaseRefundUseCaseProvider,
      Provider<ConfirmForeignPurchaseRefundUseCase> confirmForeignPurchaseRefundUseCaseProvider,
      Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      Provider<GetQrInfoUseCase> getQrInfoUseCaseProvider) {
    return new QrScannerViewModel_Factory(repositoryProvider, navigationProvider, transferDataFromCodeUseCaseProvider, transferDataFromCodeV2UseCaseProvider, getTransferToBudgetModelFromCodeUseCaseProvider, createForeignPurchaseRefundUseCaseProvider, confirmForeignPurchaseRefundUseCaseProvider, getOperationDocumentUseCaseProvider, getQrInfoUseCaseProvider);
  }

  /**
   * Single construction point, used by get() and by any caller that already has resolved values.
   * The fourth argument arrives as transferFromCode but is the V2 transfer use case, and it must
   * stay fourth to match the constructor.
   */
  public static QrScannerViewModel newInstance(QrScannerRepository repository,
      QrScannerNavDependencies navigation, TransferDataFromCodeUseCase transferDataFromCodeUseCase,
      TransferDataFromCodeV2UseCase transferFromCode,
      GetTransferToBudgetModelFromCodeUseCase getTransferToBudgetModelFromCodeUseCase,
      CreateForeignPurchaseRefundUseCase createForeignPurchaseRefund,
      ConfirmForeignPurchaseRefundUseCase confirmForeignPurchaseRefund,
      GetOperationDocumentUseCase getOperationDocumentUseCase, GetQrInfoUseCase getQrInfoUseCase) {
    // Arguments are forwarded unchanged and without null checks, in the order they were received.
    return new QrScannerViewModel(repository, navigation, transferDataFromCodeUseCase, transferFromCode, getTransferToBudgetModelFromCodeUseCase, createForeignPurchaseRefund, confirmForeignPurchaseRefund, getOperationDocumentUseCase, getQrInfoUseCase);
  }
}
