/*
 * Builds PaymentGosuslugiViewModel instances for Dagger from an AccrualDocumentsUseCase provider
 * and a PaymentsNavDependencies provider. get() resolves both and passes them to newInstance. The
 * two create overloads differ only in whether they adapt javax.inject providers. The type produced
 * here is the third dependency that PaymentReceiversViewModel_Factory asks for.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model.receivers.gosuslugi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments.feature.domain.AccrualDocumentsUseCase;
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentGosuslugiViewModel_Factory implements Factory<PaymentGosuslugiViewModel> {
  private final Provider<AccrualDocumentsUseCase> accrualDocumentsUseCaseProvider;

  private final Provider<PaymentsNavDependencies> navigationProvider;

  public PaymentGosuslugiViewModel_Factory(
      Provider<AccrualDocumentsUseCase> accrualDocumentsUseCaseProvider,
      Provider<PaymentsNavDependencies> navigationProvider) {
    this.accrualDocumentsUseCaseProvider = accrualDocumentsUseCaseProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public PaymentGosuslugiViewModel get() {
    // The use case is resolved before navigation, matching the parameter order of newInstance, and
    // each call yields a new ViewModel.
    return newInstance(accrualDocumentsUseCaseProvider.get(), navigationProvider.get());
  }

  public static PaymentGosuslugiViewModel_Factory create(
      javax.inject.Provider<AccrualDocumentsUseCase> accrualDocumentsUseCaseProvider,
      javax.inject.Provider<PaymentsNavDependencies> navigationProvider) {
    // Both providers are wrapped with Providers.asDaggerProvider, so the stored fields have the
    // dagger.internal type.
    return new PaymentGosuslugiViewModel_Factory(Providers.asDaggerProvider(accrualDocumentsUseCaseProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static PaymentGosuslugiViewModel_Factory create(
      Provider<AccrualDocumentsUseCase> accrualDocumentsUseCaseProvider,
      Provider<PaymentsNavDependencies> navigationProvider) {
    return new PaymentGosuslugiViewModel_Factory(accrualDocumentsUseCaseProvider, navigationProvider);
  }

  public static PaymentGosuslugiViewModel newInstance(AccrualDocumentsUseCase aduc,
      PaymentsNavDependencies navigation) {
    // aduc is the use case. Callers that already hold resolved dependencies can build the
    // ViewModel here without any provider.
    return new PaymentGosuslugiViewModel(aduc, navigation);
  }
}
