/*
 * Supplies a QPSRepository by passing the QPSRepositoryImpl from its provider through
 * QPSModule.provideRepository. get fetches the implementation, asks the module for the repository
 * and throws a NullPointerException when the module returns null. The static provideRepository
 * applies the same check through Preconditions.checkNotNullFromProvides, and create is a shorthand
 * for the constructor.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.repository.QPSRepositoryImpl;
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.repository.QPSRepository;

public final class QPSModule_ProvideRepositoryFactory implements Factory<QPSRepository> {
  private final QPSModule module;

  private final Provider<QPSRepositoryImpl> implProvider;

  public QPSModule_ProvideRepositoryFactory(QPSModule module, Provider<QPSRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public QPSRepository get() {
    // Both the provider lookup and the module call happen on every get, so any caching of the
    // repository has to come from the provider or the module.
    QPSRepository provided = module.provideRepository(implProvider.get());
    // A null result is never passed on; it becomes a NullPointerException naming the non-nullable
    // provides rule.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static QPSModule_ProvideRepositoryFactory create(
      QPSModule module, Provider<QPSRepositoryImpl> implProvider) {
    return new QPSModule_ProvideRepositoryFactory(module, implProvider);
  }

  /** Proxies {@link QPSModule#provideRepository}. */
  public static QPSRepository provideRepository(QPSModule instance, QPSRepositoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(impl));
  }
}
