/*
 * Produces PaymentsSearchByDocumentViewModel instances from three providers: a subscriptions
 * search use case, an accrual documents use case and the payments navigation dependencies. Either
 * create overload builds the factory, wrapping javax.inject providers into Dagger's type. Each
 * get() asks each provider once, in that order, and passes the values through newInstance to the
 * constructor, so every call returns a new view model.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments.feature.domain.AccrualDocumentsUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.SubscriptionsSearchByDocTypeUseCase;
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentsSearchByDocumentViewModel_Factory implements Factory<PaymentsSearchByDocumentViewModel> {
  /**
   * Only providers are held here, so the use cases are fetched afresh on each get() and never when
   * the factory is built.
   */
  private final Provider<SubscriptionsSearchByDocTypeUseCase> subscriptionsSearchByDocTypeUseCaseProvider;

  private final Provider<AccrualDocumentsUseCase> accrualDocumentsUseCaseProvider;

  private final Provider<PaymentsNavDependencies> navigationProvider;

  /**
   * Stores the providers as given, with no null checks; a null provider fails only at the first
   * get().
   */
  public PaymentsSearchByDocumentViewModel_Factory(
      Provider<SubscriptionsSearchByDocTypeUseCase> subscriptionsSearchByDocTypeUseCaseProvider,
      Provider<AccrualDocumentsUseCase> accrualDocumentsUseCaseProvider,
      Provider<PaymentsNavDependencies> navigationProvider) {
    this.subscriptionsSearchByDocTypeUseCaseProvider = subscriptionsSearchByDocTypeUseCaseProvider;
    this.accrualDocumentsUseCaseProvider = accrualDocumentsUseCaseProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public PaymentsSearchByDocumentViewModel get() {
    // Providers are asked left to right. If accrualDocumentsUseCaseProvider throws, the
    // subscriptions use case has already been fetched but navigation has not, and no view model is
    // returned.
    return newInstance(subscriptionsSearchByDocTypeUseCaseProvider.get(), accrualDocumentsUseCaseProvider.get(), navigationProvider.get());
  }

  public static PaymentsSearchByDocumentViewModel_Factory create(
      javax.inject.Provider<SubscriptionsSearchByDocTypeUseCase> subscriptionsSearchByDocTypeUseCaseProvider,
      javax.inject.Provider<AccrualDocumentsUseCase> accrualDocumentsUseCaseProvider,
      javax.inject.Provider<PaymentsNavDependencies> navigationProvider) {
    // Wraps javax.inject providers with Providers.asDaggerProvider so the fields hold Dagger's
    // Provider type.
    return new PaymentsSearchByDocumentViewModel_Factory(Providers.asDaggerProvider(subscriptionsSearchByDocTypeUseCaseProvider), Providers.asDaggerProvider(accrualDocumentsUseCaseProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static PaymentsSearchByDocumentViewModel_Factory create(
      Provider<SubscriptionsSearchByDocTypeUseCase> subscriptionsSearchByDocTypeUseCaseProvider,
      Provider<AccrualDocumentsUseCase> accrualDocumentsUseCaseProvider,
      Provider<PaymentsNavDependencies> navigationProvider) {
    // Takes Dagger providers and stores them without wrapping.
    return new PaymentsSearchByDocumentViewModel_Factory(subscriptionsSearchByDocTypeUseCaseProvider, accrualDocumentsUseCaseProvider, navigationProvider);
  }

  /**
   * Constructs the view model directly from ready instances. Because get() relies on this method,
   * its argument order must match the PaymentsSearchByDocumentViewModel constructor.
   */
  public static PaymentsSearchByDocumentViewModel newInstance(
      SubscriptionsSearchByDocTypeUseCase subscriptionsSearchByDocTypeUseCase,
      AccrualDocumentsUseCase accrualDocumentsUseCase, PaymentsNavDependencies navigation) {
    return new PaymentsSearchByDocumentViewModel(subscriptionsSearchByDocTypeUseCase, accrualDocumentsUseCase, navigation);
  }
}
