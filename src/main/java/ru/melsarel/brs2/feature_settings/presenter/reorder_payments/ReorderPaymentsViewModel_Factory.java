/*
 * Supplies ReorderPaymentsViewModel with the use case that reads the current payment order and the
 * one that saves it. The create overloads store both providers, get() resolves them, and
 * newInstance passes them to the view model constructor, building a new instance on each call.
 */
package ru.melsarel.brs2.feature_settings.presenter.reorder_payments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_settings.domain.reorder_payments.CurrentPaymentOrderUseCase;
import ru.melsarel.brs2.feature_settings.domain.reorder_payments.SavePaymentsOrderUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReorderPaymentsViewModel_Factory implements Factory<ReorderPaymentsViewModel> {
  private final Provider<CurrentPaymentOrderUseCase> currentPaymentOrderUseCaseProvider;

  private final Provider<SavePaymentsOrderUseCase> savePaymentsOrderUseCaseProvider;

  public ReorderPaymentsViewModel_Factory(
      Provider<CurrentPaymentOrderUseCase> currentPaymentOrderUseCaseProvider,
      Provider<SavePaymentsOrderUseCase> savePaymentsOrderUseCaseProvider) {
    this.currentPaymentOrderUseCaseProvider = currentPaymentOrderUseCaseProvider;
    this.savePaymentsOrderUseCaseProvider = savePaymentsOrderUseCaseProvider;
  }

  @Override
  public ReorderPaymentsViewModel get() {
    // The current-order provider is resolved before the save provider, matching constructor order;
    // if either get() throws, no view model is built.
    return newInstance(currentPaymentOrderUseCaseProvider.get(), savePaymentsOrderUseCaseProvider.get());
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider so both fields share the
  // dagger.internal.Provider type.
  public static ReorderPaymentsViewModel_Factory create(
      javax.inject.Provider<CurrentPaymentOrderUseCase> currentPaymentOrderUseCaseProvider,
      javax.inject.Provider<SavePaymentsOrderUseCase> savePaymentsOrderUseCaseProvider) {
    return new ReorderPaymentsViewModel_Factory(Providers.asDaggerProvider(currentPaymentOrderUseCaseProvider), Providers.asDaggerProvider(savePaymentsOrderUseCaseProvider));
  }

  // Takes dagger.internal providers and stores them without wrapping.
  public static ReorderPaymentsViewModel_Factory create(
      Provider<CurrentPaymentOrderUseCase> currentPaymentOrderUseCaseProvider,
      Provider<SavePaymentsOrderUseCase> savePaymentsOrderUseCaseProvider) {
    return new ReorderPaymentsViewModel_Factory(currentPaymentOrderUseCaseProvider, savePaymentsOrderUseCaseProvider);
  }

  // Direct constructor call with resolved use cases, usable without any provider.
  public static ReorderPaymentsViewModel newInstance(
      CurrentPaymentOrderUseCase currentPaymentOrderUseCase,
      SavePaymentsOrderUseCase savePaymentsOrderUseCase) {
    return new ReorderPaymentsViewModel(currentPaymentOrderUseCase, savePaymentsOrderUseCase);
  }
}
