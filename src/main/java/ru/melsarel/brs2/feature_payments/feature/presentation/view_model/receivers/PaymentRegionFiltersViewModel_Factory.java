/*
 * Builds PaymentRegionFiltersViewModel instances for Dagger from a single PaymentsRepository
 * provider. create stores the provider, and get() resolves it and passes the result to
 * newInstance, which calls the constructor.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model.receivers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments.feature.data.PaymentsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentRegionFiltersViewModel_Factory implements Factory<PaymentRegionFiltersViewModel> {
  private final Provider<PaymentsRepository> repositoryProvider;

  public PaymentRegionFiltersViewModel_Factory(Provider<PaymentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentRegionFiltersViewModel get() {
    // Resolves the repository anew on every call and returns a new ViewModel each time.
    return newInstance(repositoryProvider.get());
  }

  public static PaymentRegionFiltersViewModel_Factory create(
      javax.inject.Provider<PaymentsRepository> repositoryProvider) {
    // This overload wraps a javax.inject provider with Providers.asDaggerProvider, while the
    // overload below stores its provider unchanged.
    return new PaymentRegionFiltersViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static PaymentRegionFiltersViewModel_Factory create(
      Provider<PaymentsRepository> repositoryProvider) {
    return new PaymentRegionFiltersViewModel_Factory(repositoryProvider);
  }

  public static PaymentRegionFiltersViewModel newInstance(PaymentsRepository repository) {
    return new PaymentRegionFiltersViewModel(repository);
  }
}
