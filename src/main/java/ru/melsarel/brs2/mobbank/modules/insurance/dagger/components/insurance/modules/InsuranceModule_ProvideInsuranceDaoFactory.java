/*
 * Exposes an InsuranceDao by passing an InsuranceDaoImpl from its provider to the insurance module
 * on each get. The module's result is null-checked, so dependants receive either a value or an
 * immediate exception.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.insurance.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.insurance.data.database.dao.InsuranceDao;
import ru.melsarel.brs2.commons.modules.insurance.data.database.dao.InsuranceDaoImpl;

public final class InsuranceModule_ProvideInsuranceDaoFactory implements Factory<InsuranceDao> {
  private final InsuranceModule module;

  private final Provider<InsuranceDaoImpl> implProvider;

  public InsuranceModule_ProvideInsuranceDaoFactory(InsuranceModule module,
      Provider<InsuranceDaoImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * The concrete DAO is resolved on every call and nothing is stored, so whether the same DAO is
   * shared is decided outside this factory.
   */
  @Override
  public InsuranceDao get() {
    return provideInsuranceDao(module, implProvider.get());
  }

  public static InsuranceModule_ProvideInsuranceDaoFactory create(InsuranceModule module,
      Provider<InsuranceDaoImpl> implProvider) {
    return new InsuranceModule_ProvideInsuranceDaoFactory(module, implProvider);
  }

  /**
   * Static variant taking the module and a ready Impl; a null result from the module method causes
   * a NullPointerException.
   */
  public static InsuranceDao provideInsuranceDao(InsuranceModule instance,
      InsuranceDaoImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideInsuranceDao(impl));
  }
}
