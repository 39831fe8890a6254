/*
 * Provides the InsuranceService interface from an InsuranceServiceImpl supplied by a provider.
 * Each get sends the implementation through the insurance module and checks the outcome for null
 * before returning it.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.insurance.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.insurance.data.server.service.InsuranceService;
import ru.melsarel.brs2.commons.modules.insurance.data.server.service.InsuranceServiceImpl;

public final class InsuranceModule_ProvideInsuranceServiceFactory implements Factory<InsuranceService> {
  private final InsuranceModule module;

  private final Provider<InsuranceServiceImpl> implProvider;

  public InsuranceModule_ProvideInsuranceServiceFactory(InsuranceModule module,
      Provider<InsuranceServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * Resolves the implementation on every call without caching, then delegates to the static helper
   * so both paths share the same null check.
   */
  @Override
  public InsuranceService get() {
    return provideInsuranceService(module, implProvider.get());
  }

  public static InsuranceModule_ProvideInsuranceServiceFactory create(InsuranceModule module,
      Provider<InsuranceServiceImpl> implProvider) {
    return new InsuranceModule_ProvideInsuranceServiceFactory(module, implProvider);
  }

  /**
   * Callable without a factory instance when the Impl is already at hand; a null from the module's
   * provide method throws NullPointerException.
   */
  public static InsuranceService provideInsuranceService(InsuranceModule instance,
      InsuranceServiceImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideInsuranceService(impl));
  }
}
