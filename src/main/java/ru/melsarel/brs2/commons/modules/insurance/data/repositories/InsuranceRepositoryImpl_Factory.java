/*
 * Supplies InsuranceRepositoryImpl objects for Dagger by resolving an InsuranceService provider
 * and an InsuranceDao provider and passing both to the constructor. The static create method only
 * wraps the providers. newInstance takes values that are already resolved, so callers holding
 * plain objects can skip the providers.
 */
package ru.melsarel.brs2.commons.modules.insurance.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.insurance.data.database.dao.InsuranceDao;
import ru.melsarel.brs2.commons.modules.insurance.data.server.service.InsuranceService;

public final class InsuranceRepositoryImpl_Factory implements Factory<InsuranceRepositoryImpl> {
  private final Provider<InsuranceService> insuranceServiceProvider;

  private final Provider<InsuranceDao> insuranceDaoProvider;

  public InsuranceRepositoryImpl_Factory(Provider<InsuranceService> insuranceServiceProvider,
      Provider<InsuranceDao> insuranceDaoProvider) {
    this.insuranceServiceProvider = insuranceServiceProvider;
    this.insuranceDaoProvider = insuranceDaoProvider;
  }

  @Override
  public InsuranceRepositoryImpl get() {
    // Both providers are asked on every call, the service first and then the DAO, because Java
    // evaluates arguments left to right. Whether the same objects come back each time depends on
    // how those providers are scoped.
    return newInstance(insuranceServiceProvider.get(), insuranceDaoProvider.get());
  }

  public static InsuranceRepositoryImpl_Factory create(
      Provider<InsuranceService> insuranceServiceProvider,
      Provider<InsuranceDao> insuranceDaoProvider) {
    return new InsuranceRepositoryImpl_Factory(insuranceServiceProvider, insuranceDaoProvider);
  }

  public static InsuranceRepositoryImpl newInstance(InsuranceService insuranceService,
      InsuranceDao insuranceDao) {
    return new InsuranceRepositoryImpl(insuranceService, insuranceDao);
  }
}
