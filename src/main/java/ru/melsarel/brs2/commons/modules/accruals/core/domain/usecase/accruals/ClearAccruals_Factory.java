/*
 * Yields a ClearAccruals built around an AccrualsDao drawn from the stored provider on each get().
 * newInstance() is the provider-free path.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accruals;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualsDao;

public final class ClearAccruals_Factory implements Factory<ClearAccruals> {
  private final Provider<AccrualsDao> accrualsDaoProvider;

  public ClearAccruals_Factory(Provider<AccrualsDao> accrualsDaoProvider) {
    this.accrualsDaoProvider = accrualsDaoProvider;
  }

  @Override
  public ClearAccruals get() {
    // A new use case is created per call, while the provider's binding decides whether the DAO is
    // shared.
    return newInstance(accrualsDaoProvider.get());
  }

  public static ClearAccruals_Factory create(Provider<AccrualsDao> accrualsDaoProvider) {
    return new ClearAccruals_Factory(accrualsDaoProvider);
  }

  public static ClearAccruals newInstance(AccrualsDao accrualsDao) {
    return new ClearAccruals(accrualsDao);
  }
}
