/*
 * Gives Dagger PaymentCreatedViewModel.Factory objects built around two stored providers:
 * navigation dependencies and the operation-document use case. Each get() hands these providers
 * themselves, not their values, to a new nested factory, so that factory decides when the
 * dependencies are fetched.
 */
package ru.melsarel.brs2.feature_mobile_payment.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_mobile_payment.domain.GetOperationDocumentUseCase;
import ru.melsarel.brs2.feature_mobile_payment.navigation.MobilePaymentNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentCreatedViewModel_Factory_Factory implements Factory<PaymentCreatedViewModel.Factory> {
  private final Provider<MobilePaymentNavDependencies> navigationProvider;

  private final Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider;

  public PaymentCreatedViewModel_Factory_Factory(
      Provider<MobilePaymentNavDependencies> navigationProvider,
      Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider) {
    this.navigationProvider = navigationProvider;
    this.getOperationDocumentUseCaseProvider = getOperationDocumentUseCaseProvider;
  }

  @Override
  public PaymentCreatedViewModel.Factory get() {
    // No provider.get() call happens here. The Dagger providers are passed where newInstance
    // expects javax.inject.Provider, which Dagger's Provider type extends.
    return newInstance(navigationProvider, getOperationDocumentUseCaseProvider);
  }

  /**
   * For callers holding javax.inject providers. Each one is wrapped with
   * Providers.asDaggerProvider so the fields keep Dagger's Provider type.
   */
  public static PaymentCreatedViewModel_Factory_Factory create(
      javax.inject.Provider<MobilePaymentNavDependencies> navigationProvider,
      javax.inject.Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider) {
    return new PaymentCreatedViewModel_Factory_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(getOperationDocumentUseCaseProvider));
  }

  /**
   * Passes both providers straight into the nested factory's constructor, so every returned
   * factory shares the same two provider objects.
   */
  public static PaymentCreatedViewModel.Factory newInstance(
      javax.inject.Provider<MobilePaymentNavDependencies> navigationProvider,
      javax.inject.Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider) {
    return new PaymentCreatedViewModel.Factory(navigationProvider, getOperationDocumentUseCaseProvider);
  }

  /**
   * For callers already holding Dagger providers. Java picks this more specific overload for such
   * arguments, and nothing is wrapped.
   */
  public static PaymentCreatedViewModel_Factory_Factory create(
      Provider<MobilePaymentNavDependencies> navigationProvider,
      Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider) {
    return new PaymentCreatedViewModel_Factory_Factory(navigationProvider, getOperationDocumentUseCaseProvider);
  }
}
