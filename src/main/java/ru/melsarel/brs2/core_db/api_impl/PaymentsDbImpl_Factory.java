/*
 * Supplies PaymentsDbImpl objects, each built from seven DAOs: payments, subscription accruals,
 * templates, auto pay, transfers, fast payment subscriptions and regular pay. The factory holds
 * one provider per DAO. On each get() it asks every provider once and hands the seven results to
 * newInstance, which passes them to the constructor in that same order. The factory caches
 * nothing, so each get() returns a new PaymentsDbImpl built from whatever the providers return at
 * that moment.
 */
package ru.melsarel.brs2.core_db.api_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_db.dao.AutoPayDao;
import ru.melsarel.brs2.core_db.dao.FastPaymentSubscriptionDao;
import ru.melsarel.brs2.core_db.dao.PaymentsDao;
import ru.melsarel.brs2.core_db.dao.RegularPayDao;
import ru.melsarel.brs2.core_db.dao.SubscriptionAccrualsDao;
import ru.melsarel.brs2.core_db.dao.TemplatesDao;
import ru.melsarel.brs2.core_db.dao.TransfersDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentsDbImpl_Factory implements Factory<PaymentsDbImpl> {
  /**
   * Each of the seven provider fields is read only in get(), where it is called exactly once per
   * call.
   */
  private final Provider<PaymentsDao> paymentsDaoProvider;

  private final Provider<SubscriptionAccrualsDao> subscriptionAccrualsDaoProvider;

  private final Provider<TemplatesDao> templatesDaoProvider;

  private final Provider<AutoPayDao> autoPayDaoProvider;

  private final Provider<TransfersDao> transfersDaoProvider;

  private final Provider<FastPaymentSubscriptionDao> fastPaymentSubscriptionDaoProvider;

  private final Provider<RegularPayDao> regularPayDaoProvider;

  /**
   * Stores the seven providers in the order of the PaymentsDbImpl constructor parameters. Since
   * each DAO type is different, passing them in the wrong order fails to compile rather than
   * wiring the wrong DAO.
   */
  public PaymentsDbImpl_Factory(Provider<PaymentsDao> paymentsDaoProvider,
      Provider<SubscriptionAccrualsDao> subscriptionAccrualsDaoProvider,
      Provider<TemplatesDao> templatesDaoProvider, Provider<AutoPayDao> autoPayDaoProvider,
      Provider<TransfersDao> transfersDaoProvider,
      Provider<FastPaymentSubscriptionDao> fastPaymentSubscriptionDaoProvider,
      Provider<RegularPayDao> regularPayDaoProvider) {
    this.paymentsDaoProvider = paymentsDaoProvider;
    this.subscriptionAccrualsDaoProvider = subscriptionAccrualsDaoProvider;
    this.templatesDaoProvider = templatesDaoProvider;
    this.autoPayDaoProvider = autoPayDaoProvider;
    this.transfersDaoProvider = transfersDaoProvider;
    this.fastPaymentSubscriptionDaoProvider = fastPaymentSubscriptionDaoProvider;
    this.regularPayDaoProvider = regularPayDaoProvider;
  }

  @Override
  public PaymentsDbImpl get() {
    // Java evaluates these arguments left to right, so paymentsDaoProvider is asked first and
    // regularPayDaoProvider last. If any provider throws, the providers after it are not called
    // and no PaymentsDbImpl is built.
    return newInstance(paymentsDaoProvider.get(), subscriptionAccrualsDaoProvider.get(), templatesDaoProvider.get(), autoPayDaoProvider.get(), transfersDaoProvider.get(), fastPaymentSubscriptionDaoProvider.get(), regularPayDaoProvider.get());
  }

  public static PaymentsDbImpl_Factory create(
      javax.inject.Provider<PaymentsDao> paymentsDaoProvider,
      javax.inject.Provider<SubscriptionAccrualsDao> subscriptionAccrualsDaoProvider,
      javax.inject.Provider<TemplatesDao> templatesDaoProvider,
      javax.inject.Provider<AutoPayDao> autoPayDaoProvider,
      javax.inject.Provider<TransfersDao> transfersDaoProvider,
      javax.inject.Provider<FastPaymentSubscriptionDao> fastPaymentSubscriptionDaoProvider,
      javax.inject.Provider<RegularPayDao> regularPayDaoProvider) {
    // Each javax.inject.Provider is wrapped separately with Providers.asDaggerProvider, because
    // the constructor accepts only Dagger's Provider type.
    return new PaymentsDbImpl_Factory(Providers.asDaggerProvider(paymentsDaoProvider),
        Providers.asDaggerProvider(subscriptionAccrualsDaoProvider),
        Providers.asDaggerProvider(templatesDaoProvider),
        Providers.asDaggerProvider(autoPayDaoProvider),
        Providers.asDaggerProvider(transfersDaoProvider),
        Providers.asDaggerProvider(fastPaymentSubscriptionDaoProvider),
        Providers.asDaggerProvider(regularPayDaoProvider));
  }

  public static PaymentsDbImpl newInstance(PaymentsDao paymentsDao,
      SubscriptionAccrualsDao subscriptionAccrualsDao, TemplatesDao templatesDao,
      AutoPayDao autoPayDao, TransfersDao transfersDao,
      FastPaymentSubscriptionDao fastPaymentSubscriptionDao, RegularPayDao regularPayDao) {
    // Builds a PaymentsDbImpl directly from seven DAOs the caller already has, with no providers
    // involved. get() uses this path too.
    return new PaymentsDbImpl(paymentsDao, subscriptionAccrualsDao, templatesDao, autoPayDao, transfersDao, fastPaymentSubscriptionDao, regularPayDao);
  }

  public static PaymentsDbImpl_Factory create(
      Provider<PaymentsDao> paymentsDaoProvider,
      Provider<SubscriptionAccrualsDao> subscriptionAccrualsDaoProvider,
      Provider<TemplatesDao> templatesDaoProvider,
      Provider<AutoPayDao> autoPayDaoProvider,
      Provider<TransfersDao> transfersDaoProvider,
      Provider<FastPaymentSubscriptionDao> fastPaymentSubscriptionDaoProvider,
      Provider<RegularPayDao> regularPayDaoProvider) {
    // Passes the Dagger providers through unchanged, in the same seven-argument order as the
    // constructor.
    return new PaymentsDbImpl_Factory(paymentsDaoProvider, subscriptionAccrualsDaoProvider,
        templatesDaoProvider, autoPayDaoProvider, transfersDaoProvider,
        fastPaymentSubscriptionDaoProvider, regularPayDaoProvider);
  }
}
