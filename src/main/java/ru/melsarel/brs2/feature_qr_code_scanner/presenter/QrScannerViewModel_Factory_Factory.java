/*
 * Supplies QrScannerViewModel.Factory objects to Dagger rather than view models. It holds the same
 * nine dependency providers as the view model factory, but get() passes the providers themselves,
 * not their values, to the QrScannerViewModel.Factory constructor. Dependencies are therefore
 * resolved later, whenever that nested Factory calls get() on them, not when this object's get()
 * runs. The create overloads build this factory, and newInstance is the only call to the nested
 * Factory constructor.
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
 * The empty scope metadata fits the body below: no Factory instance is kept, so each get() returns
 * a new QrScannerViewModel.Factory built around the same provider objects.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QrScannerViewModel_Factory_Factory implements Factory<QrScannerViewModel.Factory> {
  /**
   * The provider references stored here are the same ones passed to the nested Factory on every
   * get().
   */
  private final Provider<QrScannerRepository> repositoryProvider;

  private final Provider<QrScannerNavDependencies> navigationProvider;

  private final Provider<TransferDataFromCodeUseCase> transferDataFromCodeUseCaseProvider;

  private final Provider<TransferDataFromCodeV2UseCase> transferDataFromCodeV2UseCaseProvider;

  private final Provider<GetTransferToBudgetModelFromCodeUseCase> getTransferToBudgetModelFromCodeUseCaseProvider;

  private final Provider<CreateForeignPurchaseRefundUseCase> createForeignPurchaseRefundUseCaseProvider;

  private final Provider<ConfirmForeignPurchaseRefundUseCase> confirmForeignPurchaseRefundUseCaseProvider;

  private final Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider;

  private final Provider<GetQrInfoUseCase> getQrInfoUseCaseProvider;

  /**
   * Stores the nine providers without calling any of them, so building this factory creates no
   * dependencies.
   */
  public QrScannerViewModel_Factory_Factory(Provider<QrScannerRepository> repositoryProvider,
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

  /**
   * Unlike QrScannerViewModel_Factory.get(), no provider's get() is called here. A provider that
   * throws does not fail this call; the failure appears later, when the nested Factory asks that
   * provider for a value.
   */
  @Override
  public QrScannerViewModel.Factory get() {
    // Dagger's Provider fields are accepted by newInstance's javax.inject.Provider parameters
    // because the Dagger type is a subtype of the javax interface, so no adaptation is needed in
    // this direction.
    return newInstance(repositoryProvider, navigationProvider, transferDataFromCodeUseCaseProvider, transferDataFromCodeV2UseCaseProvider, getTransferToBudgetModelFromCodeUseCaseProvider, createForeignPurchaseRefundUseCaseProvider, confirmForeignPurchaseRefundUseCaseProvider, getOperationDocumentUseCaseProvider, getQrInfoUseCaseProvider);
  }

  /**
   * Adapts each javax.inject provider with Providers.asDaggerProvider before construction, so that
   * both create overloads end up storing the same field type.
   */
  public static QrScannerViewModel_Factory_Factory create(
      javax.inject.Provider<QrScannerRepository> repositoryProvider,
      javax.inject.Provider<QrScannerNavDependencies> navigationProvider,
      javax.inject.Provider<TransferDataFromCodeUseCase> transferDataFromCodeUseCaseProvider,
      javax.inject.Provider<TransferDataFromCodeV2UseCase> transferDataFromCodeV2UseCaseProvider,
      javax.inject.Provider<GetTransferToBudgetModelFromCodeUseCase> getTransferToBudgetModelFromCodeUseCaseProvider,
      javax.inject.Provider<CreateForeignPurchaseRefundUseCase> createForeignPurchaseRefundUseCaseProvider,
      javax.inject.Provider<ConfirmForeignPurchaseRefundUseCase> confirmForeignPurchaseRefundUseCaseProvider,
      javax.inject.Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      javax.inject.Provider<GetQrInfoUseCase> getQrInfoUseCaseProvider) {
    return new QrScannerViewModel_Factory_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(transferDataFromCodeUseCaseProvider), Providers.asDaggerProvider(transferDataFromCodeV2UseCaseProvider), Providers.asDaggerProvider(getTransferToBudgetModelFromCodeUseCaseProvider), Providers.asDaggerProvider(createForeignPurchaseRefundUseCaseProvider), Providers.asDaggerProvider(confirmForeignPurchaseRefundUseCaseProvider), Providers.asDaggerProvider(getOperationDocumentUseCaseProvider), Providers.asDaggerProvider(getQrInfoUseCaseProvider));
  }

  /**
   * Chosen by overload resolution when the arguments are already Dagger Providers; they are passed
   * through without wrapping.
   */
  public static QrScannerViewModel_Factory_Factory create(
      Provider<QrScannerRepository> repositoryProvider,
      Provider<QrScannerNavDependencies> navigationProvider,
      Provider<TransferDataFromCodeUseCase> transferDataFromCodeUseCaseProvider,
      Provider<TransferDataFromCodeV2UseCase> transferDataFromCodeV2UseCaseProvider,
      Provider<GetTransferToBudgetModelFromCodeUseCase> getTransferToBudgetModelFromCodeUseCaseProvider,
      Provider<CreateForeignPurchaseRefundUseCase> createForeignPurchaseRefundUseCaseProvider,
      Provider<ConfirmForeignPurchaseRefundUseCase> confirmForeignPurchaseRefundUseCaseProvider,
      Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      Provider<GetQrInfoUseCase> getQrInfoUseCaseProvider) {
    return new QrScannerViewModel_Factory_Factory(repositoryProvider, navigationProvider, transferDataFromCodeUseCaseProvider, transferDataFromCodeV2UseCaseProvider, getTransferToBudgetModelFromCodeUseCaseProvider, createForeignPurchaseRefundUseCaseProvider, confirmForeignPurchaseRefundUseCaseProvider, getOperationDocumentUseCaseProvider, getQrInfoUseCaseProvider);
  }

  /**
   * Takes providers rather than resolved values, and the nine arguments must stay in the order the
   * nested Factory constructor expects: repository, navigation, the plain and V2
   * transfer-from-code use cases, budget transfer, refund create, refund confirm, operation
   * document, then QR info.
   */
  public static QrScannerViewModel.Factory newInstance(
      javax.inject.Provider<QrScannerRepository> repositoryProvider,
      javax.inject.Provider<QrScannerNavDependencies> navigationProvider,
      javax.inject.Provider<TransferDataFromCodeUseCase> transferDataFromCodeUseCaseProvider,
      javax.inject.Provider<TransferDataFromCodeV2UseCase> transferDataFromCodeV2UseCaseProvider,
      javax.inject.Provider<GetTransferToBudgetModelFromCodeUseCase> getTransferToBudgetModelFromCodeUseCaseProvider,
      javax.inject.Provider<CreateForeignPurchaseRefundUseCase> createForeignPurchaseRefundUseCaseProvider,
      javax.inject.Provider<ConfirmForeignPurchaseRefundUseCase> confirmForeignPurchaseRefundUseCaseProvider,
      javax.inject.Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      javax.inject.Provider<GetQrInfoUseCase> getQrInfoUseCaseProvider) {
    // No null checks are made, so a null provider reaches the nested Factory unchanged.
    return new QrScannerViewModel.Factory(repositoryProvider, navigationProvider, transferDataFromCodeUseCaseProvider, transferDataFromCodeV2UseCaseProvider, getTransferToBudgetModelFromCodeUseCaseProvider, createForeignPurchaseRefundUseCaseProvider, confirmForeignPurchaseRefundUseCaseProvider, getOperationDocumentUseCaseProvider, getQrInfoUseCaseProvider);
  }
}
