/*
 * Builds PaymentsRepositoryImpl for Dagger from six providers: the bank network API, the session
 * manager, the payment regions store, the payments store, the preferences manager and the contact
 * transfer frequency store. get takes one value from each provider, in constructor order, and
 * passes them to newInstance, which calls the constructor. The two create overloads accept either
 * javax.inject or Dagger providers, and the javax ones are wrapped with Providers.asDaggerProvider
 * first. No scope is recorded and nothing here caches the result, so each get call yields a new
 * repository.
 */
package ru.melsarel.brs2.feature_payments.feature.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.ContactTransferFrequencyDb;
import ru.melsarel.brs2.api.PaymentRegionsDb;
import ru.melsarel.brs2.api.PaymentsDb;
import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.core_session_api.SessionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentsRepositoryImpl_Factory implements Factory<PaymentsRepositoryImpl> {
  // Each provider is held unresolved. Its get runs only when the factory's get runs, so
  // dependencies are looked up anew for every repository built.
  private final Provider<BankNetwork> bankRestApiProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PaymentRegionsDb> paymentRegionsDbProvider;

  private final Provider<PaymentsDb> paymentsDbProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<ContactTransferFrequencyDb> contactTransferFrequencyDbProvider;

  public PaymentsRepositoryImpl_Factory(Provider<BankNetwork> bankRestApiProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PaymentRegionsDb> paymentRegionsDbProvider, Provider<PaymentsDb> paymentsDbProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<ContactTransferFrequencyDb> contactTransferFrequencyDbProvider) {
    this.bankRestApiProvider = bankRestApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.paymentRegionsDbProvider = paymentRegionsDbProvider;
    this.paymentsDbProvider = paymentsDbProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.contactTransferFrequencyDbProvider = contactTransferFrequencyDbProvider;
  }

  @Override
  public PaymentsRepositoryImpl get() {
    // Calls every provider exactly once per get, left to right. Any side effects of resolving them
    // therefore happen in this order: network, session, regions, payments, prefs, then contact
    // frequency.
    return newInstance(bankRestApiProvider.get(), sessionManagerProvider.get(), paymentRegionsDbProvider.get(), paymentsDbProvider.get(), prefsManagerProvider.get(), contactTransferFrequencyDbProvider.get());
  }

  public static PaymentsRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankRestApiProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<PaymentRegionsDb> paymentRegionsDbProvider,
      javax.inject.Provider<PaymentsDb> paymentsDbProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider,
      javax.inject.Provider<ContactTransferFrequencyDb> contactTransferFrequencyDbProvider) {
    // Overload for javax.inject.Provider callers. Each provider is adapted before it is stored, so
    // the fields only ever hold Dagger Provider instances.
    return new PaymentsRepositoryImpl_Factory(Providers.asDaggerProvider(bankRestApiProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(paymentRegionsDbProvider), Providers.asDaggerProvider(paymentsDbProvider), Providers.asDaggerProvider(prefsManagerProvider), Providers.asDaggerProvider(contactTransferFrequencyDbProvider));
  }

  public static PaymentsRepositoryImpl_Factory create(
      Provider<BankNetwork> bankRestApiProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<PaymentRegionsDb> paymentRegionsDbProvider, Provider<PaymentsDb> paymentsDbProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<ContactTransferFrequencyDb> contactTransferFrequencyDbProvider) {
    // Stores the Dagger providers as passed, with no wrapping and no null check.
    return new PaymentsRepositoryImpl_Factory(bankRestApiProvider, sessionManagerProvider, paymentRegionsDbProvider, paymentsDbProvider, prefsManagerProvider, contactTransferFrequencyDbProvider);
  }

  // Lets callers build the repository from values they have already resolved, bypassing the
  // providers entirely. The parameters map one to one onto the constructor.
  public static PaymentsRepositoryImpl newInstance(BankNetwork bankRestApi,
      SessionManager sessionManager, PaymentRegionsDb paymentRegionsDb, PaymentsDb paymentsDb,
      PrefsManager prefsManager, ContactTransferFrequencyDb contactTransferFrequencyDb) {
    return new PaymentsRepositoryImpl(bankRestApi, sessionManager, paymentRegionsDb, paymentsDb, prefsManager, contactTransferFrequencyDb);
  }
}
