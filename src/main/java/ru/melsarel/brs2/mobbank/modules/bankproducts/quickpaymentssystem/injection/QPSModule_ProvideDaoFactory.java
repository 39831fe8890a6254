/*
 * Supplies a QPSDao by handing a QPSDaoImpl from its provider to QPSModule.provideDao. get fetches
 * the implementation, calls the module and throws a NullPointerException if the module returns
 * null. The static provideDao applies the same rule through
 * Preconditions.checkNotNullFromProvides, and create just calls the constructor.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.dao.QPSDao;
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.dao.QPSDaoImpl;

public final class QPSModule_ProvideDaoFactory implements Factory<QPSDao> {
  private final QPSModule module;

  private final Provider<QPSDaoImpl> implProvider;

  public QPSModule_ProvideDaoFactory(QPSModule module, Provider<QPSDaoImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public QPSDao get() {
    // The implementation is resolved from the provider on every call, and the module method runs
    // again each time.
    QPSDao provided = module.provideDao(implProvider.get());
    // Null is rejected inline, so get either returns a non-null QPSDao or throws.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static QPSModule_ProvideDaoFactory create(QPSModule module, Provider<QPSDaoImpl> implProvider) {
    return new QPSModule_ProvideDaoFactory(module, implProvider);
  }

  /** Proxies {@link QPSModule#provideDao}. */
  public static QPSDao provideDao(QPSModule instance, QPSDaoImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideDao(impl));
  }
}
