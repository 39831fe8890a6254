/*
 * Exposes a QPSJoinUseCase as a QPSJoinUseCaseInput by passing it through
 * QPSModule.provideJoinUseCase. get resolves the use case on each call and delegates to the static
 * provideJoinUseCase. That method runs Preconditions.checkNotNullFromProvides on the module's
 * result, so a null from the module throws instead of being handed out.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.usecase.join.QPSJoinUseCase;
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.usecase.join.QPSJoinUseCaseInput;

public final class QPSModule_ProvideJoinUseCaseFactory implements Factory<QPSJoinUseCaseInput> {
  private QPSModule module;

  private Provider<QPSJoinUseCase> implProvider;

  public QPSModule_ProvideJoinUseCaseFactory(QPSModule module,
      Provider<QPSJoinUseCase> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public QPSJoinUseCaseInput get() {
    // The use case is resolved before the module call, so the module always receives a concrete
    // object.
    return provideJoinUseCase(module, implProvider.get());
  }

  /** Proxies {@link QPSModule#provideJoinUseCase}. */
  public static QPSJoinUseCaseInput provideJoinUseCase(QPSModule instance, QPSJoinUseCase impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideJoinUseCase(impl));
  }
}
