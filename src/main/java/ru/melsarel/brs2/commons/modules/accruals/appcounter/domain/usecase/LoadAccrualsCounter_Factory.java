/*
 * Supplies LoadAccrualsCounter objects, each built from an AccrualsApi and an AccrualCountersDao
 * that get() pulls from two providers fixed at construction. create() pairs the providers with a
 * new factory, while newInstance() accepts resolved values, so code that holds plain objects needs
 * no providers.
 */
package ru.melsarel.brs2.commons.modules.accruals.appcounter.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualCountersDao;
import ru.melsarel.brs2.commons.modules.accruals.core.data.server.AccrualsApi;

public final class LoadAccrualsCounter_Factory implements Factory<LoadAccrualsCounter> {
  private final Provider<AccrualsApi> accrualsApiProvider;

  private final Provider<AccrualCountersDao> accrualCountersDaoProvider;

  public LoadAccrualsCounter_Factory(Provider<AccrualsApi> accrualsApiProvider,
      Provider<AccrualCountersDao> accrualCountersDaoProvider) {
    this.accrualsApiProvider = accrualsApiProvider;
    this.accrualCountersDaoProvider = accrualCountersDaoProvider;
  }

  @Override
  public LoadAccrualsCounter get() {
    // Java evaluates arguments left to right, so the API provider is asked before the DAO
    // provider. A new use case is built on every call, even when both providers return shared
    // objects.
    return newInstance(accrualsApiProvider.get(), accrualCountersDaoProvider.get());
  }

  public static LoadAccrualsCounter_Factory create(Provider<AccrualsApi> accrualsApiProvider,
      Provider<AccrualCountersDao> accrualCountersDaoProvider) {
    return new LoadAccrualsCounter_Factory(accrualsApiProvider, accrualCountersDaoProvider);
  }

  public static LoadAccrualsCounter newInstance(AccrualsApi accrualsApi,
      AccrualCountersDao accrualCountersDao) {
    return new LoadAccrualsCounter(accrualsApi, accrualCountersDao);
  }
}
