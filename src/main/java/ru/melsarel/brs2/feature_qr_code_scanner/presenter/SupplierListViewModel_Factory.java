/*
 * Creates SupplierListViewModel objects for Dagger from three providers: the V2 transfer-from-code
 * use case, the budget transfer use case and the navigation dependencies. get() resolves them in
 * that order and passes the values to newInstance, which calls the constructor, so each get()
 * produces a new view model.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_qr_code_scanner.domain.GetTransferToBudgetModelFromCodeUseCase;
import ru.melsarel.brs2.feature_qr_code_scanner.domain.TransferDataFromCodeV2UseCase;
import ru.melsarel.brs2.feature_qr_code_scanner.navigation.QrScannerNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupplierListViewModel_Factory implements Factory<SupplierListViewModel> {
  /**
   * Only the V2 transfer use case is held here, not the plain one that QrScannerViewModel also
   * receives.
   */
  private final Provider<TransferDataFromCodeV2UseCase> transferDataFromCodeV2UseCaseProvider;

  private final Provider<GetTransferToBudgetModelFromCodeUseCase> getTransferToBudgetModelFromCodeUseCaseProvider;

  private final Provider<QrScannerNavDependencies> navigationProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get().
   */
  public SupplierListViewModel_Factory(
      Provider<TransferDataFromCodeV2UseCase> transferDataFromCodeV2UseCaseProvider,
      Provider<GetTransferToBudgetModelFromCodeUseCase> getTransferToBudgetModelFromCodeUseCaseProvider,
      Provider<QrScannerNavDependencies> navigationProvider) {
    this.transferDataFromCodeV2UseCaseProvider = transferDataFromCodeV2UseCaseProvider;
    this.getTransferToBudgetModelFromCodeUseCaseProvider = getTransferToBudgetModelFromCodeUseCaseProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public SupplierListViewModel get() {
    // Argument order matters: the V2 use case goes first, the budget use case second and
    // navigation last, matching newInstance and the constructor.
    return newInstance(transferDataFromCodeV2UseCaseProvider.get(), getTransferToBudgetModelFromCodeUseCaseProvider.get(), navigationProvider.get());
  }

  /**
   * Overload for javax.inject providers; each is wrapped with Providers.asDaggerProvider so the
   * fields keep Dagger's Provider type.
   */
  public static SupplierListViewModel_Factory create(
      javax.inject.Provider<TransferDataFromCodeV2UseCase> transferDataFromCodeV2UseCaseProvider,
      javax.inject.Provider<GetTransferToBudgetModelFromCodeUseCase> getTransferToBudgetModelFromCodeUseCaseProvider,
      javax.inject.Provider<QrScannerNavDependencies> navigationProvider) {
    return new SupplierListViewModel_Factory(Providers.asDaggerProvider(transferDataFromCodeV2UseCaseProvider), Providers.asDaggerProvider(getTransferToBudgetModelFromCodeUseCaseProvider), Providers.asDaggerProvider(navigationProvider));
  }

  /**
   * Selected when callers already hold Dagger Providers, which are stored without wrapping.
   */
  public static SupplierListViewModel_Factory create(
      Provider<TransferDataFromCodeV2UseCase> transferDataFromCodeV2UseCaseProvider,
      Provider<GetTransferToBudgetModelFromCodeUseCase> getTransferToBudgetModelFromCodeUseCaseProvider,
      Provider<QrScannerNavDependencies> navigationProvider) {
    return new SupplierListViewModel_Factory(transferDataFromCodeV2UseCaseProvider, getTransferToBudgetModelFromCodeUseCaseProvider, navigationProvider);
  }

  /**
   * Shared construction point; the V2 use case arrives as transferFromCode and is forwarded
   * unchanged along with the other two values.
   */
  public static SupplierListViewModel newInstance(TransferDataFromCodeV2UseCase transferFromCode,
      GetTransferToBudgetModelFromCodeUseCase getTransferToBudgetModelFromCode,
      QrScannerNavDependencies navigation) {
    return new SupplierListViewModel(transferFromCode, getTransferToBudgetModelFromCode, navigation);
  }
}
