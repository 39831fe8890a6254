/*
 * Supplies PaymentsCacheImpl objects to the Dagger graph. It stores a repository provider and a
 * payments database provider, and each get() reads both and hands them to the PaymentsCacheImpl
 * constructor. The create overloads accept either javax.inject or Dagger providers.
 */
package ru.melsarel.brs2.feature_payments_help.domain.payments_cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.PaymentsDb;
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsCacheImpl_Factory implements Factory<PaymentsCacheImpl> {
  private final Provider<PaymentHelpRepository> repositoryProvider;

  private final Provider<PaymentsDb> paymentsDbProvider;

  public PaymentsCacheImpl_Factory(Provider<PaymentHelpRepository> repositoryProvider,
      Provider<PaymentsDb> paymentsDbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.paymentsDbProvider = paymentsDbProvider;
  }

  @Override
  public PaymentsCacheImpl get() {
    // A new PaymentsCacheImpl is built on every call, and the factory keeps no reference to it.
    // Any sharing has to come from the binding that uses this factory.
    return newInstance(repositoryProvider.get(), paymentsDbProvider.get());
  }

  public static PaymentsCacheImpl_Factory create(
      javax.inject.Provider<PaymentHelpRepository> repositoryProvider,
      javax.inject.Provider<PaymentsDb> paymentsDbProvider) {
    // Adapting the javax.inject providers first lets both create overloads end in the same
    // constructor.
    return new PaymentsCacheImpl_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(paymentsDbProvider));
  }

  public static PaymentsCacheImpl_Factory create(Provider<PaymentHelpRepository> repositoryProvider,
      Provider<PaymentsDb> paymentsDbProvider) {
    return new PaymentsCacheImpl_Factory(repositoryProvider, paymentsDbProvider);
  }

  public static PaymentsCacheImpl newInstance(PaymentHelpRepository repository, PaymentsDb paymentsDb) {
    return new PaymentsCacheImpl(repository, paymentsDb);
  }
}
