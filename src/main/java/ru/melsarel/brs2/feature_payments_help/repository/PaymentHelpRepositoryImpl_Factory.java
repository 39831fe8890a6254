/*
 * Supplies PaymentHelpRepositoryImpl objects to the Dagger graph. Each get() reads three providers
 * (a BankNetwork, a payments database and a client products database) and passes the values in
 * that order to the repository constructor. The create overloads take javax.inject or Dagger
 * providers, and newInstance accepts ready values.
 */
package ru.melsarel.brs2.feature_payments_help.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.PaymentsDb;
import ru.melsarel.brs2.api.ProductsClientDb;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentHelpRepositoryImpl_Factory implements Factory<PaymentHelpRepositoryImpl> {
  // This field keeps its name although its type is BankNetwork. Its value becomes the
  // constructor's first argument.
  private final Provider<BankNetwork> bankRestApiProvider;

  private final Provider<PaymentsDb> paymentsDbProvider;

  private final Provider<ProductsClientDb> productsClientDbProvider;

  public PaymentHelpRepositoryImpl_Factory(Provider<BankNetwork> bankRestApiProvider,
      Provider<PaymentsDb> paymentsDbProvider,
      Provider<ProductsClientDb> productsClientDbProvider) {
    this.bankRestApiProvider = bankRestApiProvider;
    this.paymentsDbProvider = paymentsDbProvider;
    this.productsClientDbProvider = productsClientDbProvider;
  }

  @Override
  public PaymentHelpRepositoryImpl get() {
    // The providers are read in field order on every call, and each call yields a new repository.
    // Reuse across the graph depends on the binding that calls this factory.
    return newInstance(bankRestApiProvider.get(), paymentsDbProvider.get(), productsClientDbProvider.get());
  }

  public static PaymentHelpRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankRestApiProvider,
      javax.inject.Provider<PaymentsDb> paymentsDbProvider,
      javax.inject.Provider<ProductsClientDb> productsClientDbProvider) {
    // Each javax.inject argument is wrapped with Providers.asDaggerProvider before reaching the
    // constructor.
    return new PaymentHelpRepositoryImpl_Factory(Providers.asDaggerProvider(bankRestApiProvider), Providers.asDaggerProvider(paymentsDbProvider), Providers.asDaggerProvider(productsClientDbProvider));
  }

  public static PaymentHelpRepositoryImpl_Factory create(Provider<BankNetwork> bankRestApiProvider,
      Provider<PaymentsDb> paymentsDbProvider, Provider<ProductsClientDb> productsClientDbProvider) {
    return new PaymentHelpRepositoryImpl_Factory(bankRestApiProvider, paymentsDbProvider, productsClientDbProvider);
  }

  public static PaymentHelpRepositoryImpl newInstance(BankNetwork bankRestApi, PaymentsDb paymentsDb,
      ProductsClientDb productsClientDb) {
    // The arguments pass straight through with no checks, so a null value reaches the repository
    // constructor unchanged.
    return new PaymentHelpRepositoryImpl(bankRestApi, paymentsDb, productsClientDb);
  }
}
