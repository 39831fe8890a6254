/*
 * Builds QrPaymentsViewModel.Factory objects for Dagger from the same seven dependencies that
 * QrPaymentsViewModel_Factory resolves. Unlike that class, this one never calls its providers. The
 * create overloads build it, wrapping javax.inject providers as needed. get() then passes the
 * stored providers themselves to newInstance, which constructs the Factory. Resolving the
 * dependencies is left to whatever the returned Factory does with them. Each get() returns a new
 * Factory object, and every one of them shares the providers held here.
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
public final class QrPaymentsViewModel_Factory_Factory implements Factory<QrPaymentsViewModel.Factory> {
  // Field types and order mirror QrPaymentsViewModel_Factory, so adding a dependency to the view
  // model means updating both classes in the same order.
  private final Provider<QrPaymentsRepository> repositoryProvider;

  private final Provider<ProductListFastPaymentUseCase> productListUseCaseProvider;

  private final Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider;

  private final Provider<QrPaymentsNavDependencies> navigationProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  private final Provider<PaymentsCache> paymentsCacheProvider;

  private final Provider<CreateFastPaymentPersonalDataAgreementUseCase> createFastPaymentPersonalDataAgreementUseCaseProvider;

  // Stores the providers without calling or checking any of them, so construction cannot fail on
  // an unresolvable dependency.
  public QrPaymentsViewModel_Factory_Factory(Provider<QrPaymentsRepository> repositoryProvider,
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

  // Passes the provider objects, not their values, so none of the seven dependencies is created
  // here; each call returns a new Factory over the same providers.
  @Override
  public QrPaymentsViewModel.Factory get() {
    return newInstance(repositoryProvider, productListUseCaseProvider, getOperationDocumentUseCaseProvider, navigationProvider, balanceCacheProvider, paymentsCacheProvider, createFastPaymentPersonalDataAgreementUseCaseProvider);
  }

  // Overload for javax.inject providers: each is converted with Providers.asDaggerProvider so it
  // fits the dagger.internal.Provider fields, and the seven arguments keep the constructor's
  // parameter order.
  public static QrPaymentsViewModel_Factory_Factory create(
      javax.inject.Provider<QrPaymentsRepository> repositoryProvider,
      javax.inject.Provider<ProductListFastPaymentUseCase> productListUseCaseProvider,
      javax.inject.Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      javax.inject.Provider<QrPaymentsNavDependencies> navigationProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider, javax.inject.Provider<PaymentsCache> paymentsCacheProvider,
      javax.inject.Provider<CreateFastPaymentPersonalDataAgreementUseCase> createFastPaymentPersonalDataAgreementUseCaseProvider) {
    return new QrPaymentsViewModel_Factory_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(productListUseCaseProvider), Providers.asDaggerProvider(getOperationDocumentUseCaseProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(balanceCacheProvider), Providers.asDaggerProvider(paymentsCacheProvider), Providers.asDaggerProvider(createFastPaymentPersonalDataAgreementUseCaseProvider));
  }

  // Overload for providers that are already dagger.internal.Provider; Java resolves such calls
  // here as the more specific signature, so no wrapping is applied.
  public static QrPaymentsViewModel_Factory_Factory create(
      Provider<QrPaymentsRepository> repositoryProvider,
      Provider<ProductListFastPaymentUseCase> productListUseCaseProvider,
      Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      Provider<QrPaymentsNavDependencies> navigationProvider,
      Provider<BalanceCache> balanceCacheProvider, Provider<PaymentsCache> paymentsCacheProvider,
      Provider<CreateFastPaymentPersonalDataAgreementUseCase> createFastPaymentPersonalDataAgreementUseCaseProvider) {
    return new QrPaymentsViewModel_Factory_Factory(repositoryProvider, productListUseCaseProvider, getOperationDocumentUseCaseProvider, navigationProvider, balanceCacheProvider, paymentsCacheProvider, createFastPaymentPersonalDataAgreementUseCaseProvider);
  }

  // Parameters are javax.inject.Provider, and get() can hand over its dagger.internal.Provider
  // fields only because that type is a subtype of it, as the call in get() shows.
  public static QrPaymentsViewModel.Factory newInstance(
      javax.inject.Provider<QrPaymentsRepository> repositoryProvider,
      javax.inject.Provider<ProductListFastPaymentUseCase> productListUseCaseProvider,
      javax.inject.Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      javax.inject.Provider<QrPaymentsNavDependencies> navigationProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider, javax.inject.Provider<PaymentsCache> paymentsCacheProvider,
      javax.inject.Provider<CreateFastPaymentPersonalDataAgreementUseCase> createFastPaymentPersonalDataAgreementUseCaseProvider) {
    // Arguments are positional and follow the Factory constructor; each provider has a distinct
    // type parameter, so a swap fails to compile.
    return new QrPaymentsViewModel.Factory(repositoryProvider, productListUseCaseProvider, getOperationDocumentUseCaseProvider, navigationProvider, balanceCacheProvider, paymentsCacheProvider, createFastPaymentPersonalDataAgreementUseCaseProvider);
  }
}
