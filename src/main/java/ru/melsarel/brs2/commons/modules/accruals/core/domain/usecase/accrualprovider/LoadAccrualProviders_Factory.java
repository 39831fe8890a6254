/*
 * Wraps a single AccrualsApi provider and returns a new LoadAccrualProviders on each get().
 * newInstance() does the same from a ready AccrualsApi.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accrualprovider;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.accruals.core.data.server.AccrualsApi;

public final class LoadAccrualProviders_Factory implements Factory<LoadAccrualProviders> {
  private final Provider<AccrualsApi> accrualsApiProvider;

  public LoadAccrualProviders_Factory(Provider<AccrualsApi> accrualsApiProvider) {
    this.accrualsApiProvider = accrualsApiProvider;
  }

  @Override
  public LoadAccrualProviders get() {
    // The API is fetched from the provider on every call rather than once at construction, so a
    // rebinding of the provider shows up in later calls.
    return newInstance(accrualsApiProvider.get());
  }

  public static LoadAccrualProviders_Factory create(Provider<AccrualsApi> accrualsApiProvider) {
    return new LoadAccrualProviders_Factory(accrualsApiProvider);
  }

  public static LoadAccrualProviders newInstance(AccrualsApi accrualsApi) {
    return new LoadAccrualProviders(accrualsApi);
  }
}
