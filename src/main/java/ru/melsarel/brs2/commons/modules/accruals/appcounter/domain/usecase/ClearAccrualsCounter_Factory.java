/*
 * Builds a ClearAccrualsCounter on each get(), taking its AccrualCountersDao from the provider
 * held since construction. create() wraps a provider in a new factory, and newInstance() builds
 * the use case straight from a DAO the caller already has.
 */
package ru.melsarel.brs2.commons.modules.accruals.appcounter.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualCountersDao;

public final class ClearAccrualsCounter_Factory implements Factory<ClearAccrualsCounter> {
  /**
   * This is queried on every get(), so the provider's own binding decides whether the DAO is
   * shared or fresh.
   */
  private final Provider<AccrualCountersDao> accrualCountersDaoProvider;

  public ClearAccrualsCounter_Factory(
      Provider<AccrualCountersDao> accrualCountersDaoProvider) {
    this.accrualCountersDaoProvider = accrualCountersDaoProvider;
  }

  @Override
  public ClearAccrualsCounter get() {
    return newInstance(accrualCountersDaoProvider.get());
  }

  public static ClearAccrualsCounter_Factory create(
      Provider<AccrualCountersDao> accrualCountersDaoProvider) {
    return new ClearAccrualsCounter_Factory(accrualCountersDaoProvider);
  }

  public static ClearAccrualsCounter newInstance(AccrualCountersDao accrualCountersDao) {
    return new ClearAccrualsCounter(accrualCountersDao);
  }
}
