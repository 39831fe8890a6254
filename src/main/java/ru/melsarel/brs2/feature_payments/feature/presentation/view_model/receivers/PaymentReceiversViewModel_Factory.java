/*
 * Builds PaymentReceiversViewModel instances for Dagger from three providers: a payments
 * repository, navigation dependencies and a PaymentGosuslugiViewModel. The static create overloads
 * store the providers in the factory's final fields. get() resolves each provider and hands the
 * results to newInstance, which is the single place that calls the constructor. No state is kept
 * between calls beyond the three provider fields.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model.receivers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments.feature.data.PaymentsRepository;
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsNavDependencies;
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.receivers.gosuslugi.PaymentGosuslugiViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentReceiversViewModel_Factory implements Factory<PaymentReceiversViewModel> {
  private final Provider<PaymentsRepository> repositoryProvider;

  private final Provider<PaymentsNavDependencies> navigationProvider;

  private final Provider<PaymentGosuslugiViewModel> gosuslugiViewModelProvider;

  public PaymentReceiversViewModel_Factory(Provider<PaymentsRepository> repositoryProvider,
      Provider<PaymentsNavDependencies> navigationProvider,
      Provider<PaymentGosuslugiViewModel> gosuslugiViewModelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.gosuslugiViewModelProvider = gosuslugiViewModelProvider;
  }

  @Override
  public PaymentReceiversViewModel get() {
    // Each call asks all three providers again and returns a fresh ViewModel. Java evaluates
    // arguments left to right, so the order is always repository, then navigation, then gosuslugi.
    // Whether the dependencies are shared between results depends on what the providers return.
    return newInstance(repositoryProvider.get(), navigationProvider.get(), gosuslugiViewModelProvider.get());
  }

  public static PaymentReceiversViewModel_Factory create(
      javax.inject.Provider<PaymentsRepository> repositoryProvider,
      javax.inject.Provider<PaymentsNavDependencies> navigationProvider,
      javax.inject.Provider<PaymentGosuslugiViewModel> gosuslugiViewModelProvider) {
    // Takes javax.inject providers and adapts each with Providers.asDaggerProvider, so the fields
    // hold a single provider type.
    return new PaymentReceiversViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(gosuslugiViewModelProvider));
  }

  public static PaymentReceiversViewModel_Factory create(
      Provider<PaymentsRepository> repositoryProvider,
      Provider<PaymentsNavDependencies> navigationProvider,
      Provider<PaymentGosuslugiViewModel> gosuslugiViewModelProvider) {
    return new PaymentReceiversViewModel_Factory(repositoryProvider, navigationProvider, gosuslugiViewModelProvider);
  }

  public static PaymentReceiversViewModel newInstance(PaymentsRepository repository,
      PaymentsNavDependencies navigation, PaymentGosuslugiViewModel gosuslugiViewModel) {
    // The constructor arguments follow the same order that get() resolves them in. A new
    // dependency must therefore be added to the fields, both create overloads and this method
    // together.
    return new PaymentReceiversViewModel(repository, navigation, gosuslugiViewModel);
  }
}
