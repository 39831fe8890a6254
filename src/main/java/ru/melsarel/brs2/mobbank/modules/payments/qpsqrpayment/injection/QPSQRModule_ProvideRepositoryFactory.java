/*
 * Supplies a QPSPayRepository by taking a QPSPayRepositoryImpl from its provider and passing it
 * through QPSQRModule.provideRepository, so consumers see only the repository interface. A null
 * from the module makes checkNotNullFromProvides throw instead of injecting null.
 */
package ru.melsarel.brs2.mobbank.modules.payments.qpsqrpayment.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.payments.qpsqrpayment.data.repository.QPSPayRepositoryImpl;
import ru.melsarel.brs2.commons.modules.payments.qpsqrpayment.domain.repository.QPSPayRepository;

public final class QPSQRModule_ProvideRepositoryFactory implements Factory<QPSPayRepository> {
  private final QPSQRModule module;

  private final Provider<QPSPayRepositoryImpl> implProvider;

  public QPSQRModule_ProvideRepositoryFactory(QPSQRModule module,
      Provider<QPSPayRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public QPSPayRepository get() {
    return provideRepository(module, implProvider.get());
  }

  /**
   * Static constructor for wiring code; it only stores the module and provider and calls neither
   * until get().
   */
  public static QPSQRModule_ProvideRepositoryFactory create(QPSQRModule module,
      Provider<QPSPayRepositoryImpl> implProvider) {
    return new QPSQRModule_ProvideRepositoryFactory(module, implProvider);
  }

  public static QPSPayRepository provideRepository(QPSQRModule instance, QPSPayRepositoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(impl));
  }
}
