/*
 * Supplies a QPSService by passing the QPSServiceImpl from its provider to
 * QPSModule.provideService. get resolves the implementation, calls the module and throws a
 * NullPointerException on a null result. The static provideService applies the same rule with
 * Preconditions.checkNotNullFromProvides, and create just calls the constructor.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.server.QPSService;
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.server.QPSServiceImpl;

public final class QPSModule_ProvideServiceFactory implements Factory<QPSService> {
  private final QPSModule module;

  private final Provider<QPSServiceImpl> implProvider;

  public QPSModule_ProvideServiceFactory(QPSModule module, Provider<QPSServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public QPSService get() {
    // The service implementation is resolved on each call, so instance reuse depends on the
    // provider passed in.
    QPSService provided = module.provideService(implProvider.get());
    // get returns only non-null services; a null from the module throws here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static QPSModule_ProvideServiceFactory create(QPSModule module, Provider<QPSServiceImpl> implProvider) {
    return new QPSModule_ProvideServiceFactory(module, implProvider);
  }

  /** Proxies {@link QPSModule#provideService}. */
  public static QPSService provideService(QPSModule instance, QPSServiceImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideService(impl));
  }
}
