/*
 * Supplies PaymentsCacheWithStructureImpl objects to the Dagger graph. On each get() it draws a
 * repository, a PaymentsCache and a payments database from three providers and passes them in that
 * order to the constructor. The create overloads take javax.inject or Dagger providers, and
 * newInstance accepts ready values directly.
 */
package ru.melsarel.brs2.feature_payments_help.domain.payments_cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.PaymentsDb;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsCacheWithStructureImpl_Factory implements Factory<PaymentsCacheWithStructureImpl> {
  private final Provider<PaymentHelpRepository> repositoryProvider;

  // Only the PaymentsCache interface is requested here. The implementation that arrives is chosen
  // by whatever binding the graph holds for that interface.
  private final Provider<PaymentsCache> paymentsCacheProvider;

  private final Provider<PaymentsDb> paymentsDbProvider;

  public PaymentsCacheWithStructureImpl_Factory(Provider<PaymentHelpRepository> repositoryProvider,
      Provider<PaymentsCache> paymentsCacheProvider, Provider<PaymentsDb> paymentsDbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.paymentsCacheProvider = paymentsCacheProvider;
    this.paymentsDbProvider = paymentsDbProvider;
  }

  @Override
  public PaymentsCacheWithStructureImpl get() {
    // The three providers are read once per call, so each returned object gets the values current
    // at that moment rather than ones fixed when the factory was made.
    return newInstance(repositoryProvider.get(), paymentsCacheProvider.get(), paymentsDbProvider.get());
  }

  public static PaymentsCacheWithStructureImpl_Factory create(
      javax.inject.Provider<PaymentHelpRepository> repositoryProvider,
      javax.inject.Provider<PaymentsCache> paymentsCacheProvider,
      javax.inject.Provider<PaymentsDb> paymentsDbProvider) {
    // Every argument is wrapped with Providers.asDaggerProvider so all three fields share one
    // provider type.
    return new PaymentsCacheWithStructureImpl_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(paymentsCacheProvider), Providers.asDaggerProvider(paymentsDbProvider));
  }

  public static PaymentsCacheWithStructureImpl_Factory create(
      Provider<PaymentHelpRepository> repositoryProvider,
      Provider<PaymentsCache> paymentsCacheProvider, Provider<PaymentsDb> paymentsDbProvider) {
    return new PaymentsCacheWithStructureImpl_Factory(repositoryProvider, paymentsCacheProvider, paymentsDbProvider);
  }

  public static PaymentsCacheWithStructureImpl newInstance(PaymentHelpRepository repository,
      PaymentsCache paymentsCache, PaymentsDb paymentsDb) {
    return new PaymentsCacheWithStructureImpl(repository, paymentsCache, paymentsDb);
  }
}
