/*
 * Provides the InsuranceRepository interface backed by InsuranceRepositoryImpl. On each get the
 * implementation comes from implProvider and is handed to the insurance module, whose returned
 * repository is checked against null before injection.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.insurance.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.insurance.data.repositories.InsuranceRepositoryImpl;
import ru.melsarel.brs2.commons.modules.insurance.domain.repository.InsuranceRepository;

public final class InsuranceModule_ProvideInsuranceRepositoryFactory implements Factory<InsuranceRepository> {
  private final InsuranceModule module;

  private final Provider<InsuranceRepositoryImpl> implProvider;

  public InsuranceModule_ProvideInsuranceRepositoryFactory(InsuranceModule module,
      Provider<InsuranceRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * The provider is asked each time and no repository is kept here, so sharing one repository
   * between dependants relies on how the provider and module are scoped.
   */
  @Override
  public InsuranceRepository get() {
    return provideInsuranceRepository(module, implProvider.get());
  }

  public static InsuranceModule_ProvideInsuranceRepositoryFactory create(InsuranceModule module,
      Provider<InsuranceRepositoryImpl> implProvider) {
    return new InsuranceModule_ProvideInsuranceRepositoryFactory(module, implProvider);
  }

  /**
   * Applies the module's Impl to interface mapping directly; passing a module that returns null
   * leads to a NullPointerException rather than a null repository.
   */
  public static InsuranceRepository provideInsuranceRepository(InsuranceModule instance,
      InsuranceRepositoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideInsuranceRepository(impl));
  }
}
