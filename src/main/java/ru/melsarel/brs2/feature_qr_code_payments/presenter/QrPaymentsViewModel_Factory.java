/*
 * Builds a fully resolved QrPaymentsViewModel for Dagger from seven dependency providers. The
 * create overloads construct this factory, converting javax.inject providers where needed, and
 * keep the providers in fields. Each get() asks every provider for its value and hands the seven
 * results to newInstance, which calls the QrPaymentsViewModel constructor. So each call makes a
 * new view model, while whether its dependencies are shared across calls depends only on how each
 * provider was bound.
 */
package ru.melsarel.brs2.feature_qr_code_payments.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.common_functionality.domain.CreateFastPaymentPersonalDataAgreementUseCase;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.ProductListFastPaymentUseCase;
import ru.melsarel.brs2.feature_qr_code_payments.domain.QrPaymentsRepository;
import ru.melsarel.brs2.feature_qr_code_payments.navigation.QrPaymentsNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class QrPaymentsViewModel_Factory implements Factory<QrPaymentsViewModel> {
  // All seven fields are read only in get(); the constructor is the single place they are set.
  private final Provider<QrPaymentsRepository> repositoryProvider;

  // Supplies ProductListFastPaymentUseCase, a different type from the source-card use case that
  // the foreign purchase factory injects under the same field name.
  private final Provider<ProductListFastPaymentUseCase> productListUseCaseProvider;

  private final Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider;

  private final Provider<QrPaymentsNavDependencies> navigationProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  private final Provider<PaymentsCache> paymentsCacheProvider;

  private final Provider<CreateFastPaymentPersonalDataAgreementUseCase> createFastPaymentPersonalDataAgreementUseCaseProvider;

  // Stores the providers without calling them, so a dependency that cannot be built only fails
  // later, at the first get().
  public QrPaymentsViewModel_Factory(Provider<QrPaymentsRepository> repositoryProvider,
      Provider<ProductListFastPaymentUseCase> productListUseCaseProvider,
      Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      Provider<QrPaymentsNavDependencies> navigationProvider,
      Provider<BalanceCache> balanceCacheProvider, Provider<PaymentsCache> paymentsCacheProvider,
      Provider<CreateFastPaymentPersonalDataAgreementUseCase> createFastPaymentPersonalDataAgreementUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.productListUseCaseProvider = productListUseCaseProvider;
    this.getOperationDocumentUseCaseProvider = getOperationDocumentUseCaseProvider;
    this.navigationProvider = navigationProvider;
    this.balanceCacheProvider = balanceCacheProvider;
    this.paymentsCacheProvider = paymentsCacheProvider;
    this.createFastPaymentPersonalDataAgreementUseCaseProvider = createFastPaymentPersonalDataAgreementUseCaseProvider;
  }

  // Java evaluates the arguments left to right, so the repository provider is called first and the
  // personal-data agreement provider last; if any provider throws, the ones after it are not
  // called and no view model is built.
  @Override
  public QrPaymentsViewModel get() {
    return newInstance(repositoryProvider.get(), productListUseCaseProvider.get(), getOperationDocumentUseCaseProvider.get(), navigationProvider.get(), balanceCacheProvider.get(), paymentsCacheProvider.get(), createFastPaymentPersonalDataAgreementUseCaseProvider.get());
  }

  // Overload for javax.inject providers: each is wrapped with Providers.asDaggerProvider before
  // storage, keeping the constructor's parameter order.
  public static QrPaymentsViewModel_Factory create(
      javax.inject.Provider<QrPaymentsRepository> repositoryProvider,
      javax.inject.Provider<ProductListFastPaymentUseCase> productListUseCaseProvider,
      javax.inject.Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      javax.inject.Provider<QrPaymentsNavDependencies> navigationProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider, javax.inject.Provider<PaymentsCache> paymentsCacheProvider,
      javax.inject.Provider<CreateFastPaymentPersonalDataAgreementUseCase> createFastPaymentPersonalDataAgreementUseCaseProvider) {
    return new QrPaymentsViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(productListUseCaseProvider), Providers.asDaggerProvider(getOperationDocumentUseCaseProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(balanceCacheProvider), Providers.asDaggerProvider(paymentsCacheProvider), Providers.asDaggerProvider(createFastPaymentPersonalDataAgreementUseCaseProvider));
  }

  // Overload for dagger.internal.Provider arguments; being more specific, it is the one Java
  // chooses for them, so they are stored as they are.
  public static QrPaymentsViewModel_Factory create(
      Provider<QrPaymentsRepository> repositoryProvider,
      Provider<ProductListFastPaymentUseCase> productListUseCaseProvider,
      Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      Provider<QrPaymentsNavDependencies> navigationProvider,
      Provider<BalanceCache> balanceCacheProvider, Provider<PaymentsCache> paymentsCacheProvider,
      Provider<CreateFastPaymentPersonalDataAgreementUseCase> createFastPaymentPersonalDataAgreementUseCaseProvider) {
    return new QrPaymentsViewModel_Factory(repositoryProvider, productListUseCaseProvider, getOperationDocumentUseCaseProvider, navigationProvider, balanceCacheProvider, paymentsCacheProvider, createFastPaymentPersonalDataAgreementUseCaseProvider);
  }

  // Takes already-resolved values, not providers, so callers outside Dagger can build the view
  // model directly with dependencies of their own; parameter order must match the
  // QrPaymentsViewModel constructor.
  public static QrPaymentsViewModel newInstance(QrPaymentsRepository repository,
      ProductListFastPaymentUseCase productListUseCase,
      GetOperationDocumentUseCase getOperationDocumentUseCase,
      QrPaymentsNavDependencies navigation, BalanceCache balanceCache,
      PaymentsCache paymentsCache,
      CreateFastPaymentPersonalDataAgreementUseCase createFastPaymentPersonalDataAgreementUseCase) {
    return new QrPaymentsViewModel(repository, productListUseCase, getOperationDocumentUseCase, navigation, balanceCache, paymentsCache, createFastPaymentPersonalDataAgreementUseCase);
  }
}
