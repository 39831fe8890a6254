/*
 * Supplies InsuranceServiceImpl objects for Dagger, wrapping an InsuranceApi provider that is
 * resolved on each get call and passed to the constructor.
 */
package ru.melsarel.brs2.commons.modules.insurance.data.server.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.insurance.data.server.api.InsuranceApi;

public final class InsuranceServiceImpl_Factory implements Factory<InsuranceServiceImpl> {
  private final Provider<InsuranceApi> insuranceApiProvider;

  public InsuranceServiceImpl_Factory(Provider<InsuranceApi> insuranceApiProvider) {
    this.insuranceApiProvider = insuranceApiProvider;
  }

  @Override
  public InsuranceServiceImpl get() {
    return newInstance(insuranceApiProvider.get());
  }

  /**
   * Stores the provider without calling it, so no InsuranceApi is requested until get runs.
   */
  public static InsuranceServiceImpl_Factory create(Provider<InsuranceApi> insuranceApiProvider) {
    return new InsuranceServiceImpl_Factory(insuranceApiProvider);
  }

  public static InsuranceServiceImpl newInstance(InsuranceApi insuranceApi) {
    return new InsuranceServiceImpl(insuranceApi);
  }
}
