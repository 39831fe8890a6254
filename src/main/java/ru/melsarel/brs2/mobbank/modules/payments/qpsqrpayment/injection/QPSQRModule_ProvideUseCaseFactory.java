/*
 * Supplies a QPSPayUseCaseInput by passing the QPSPayUseCase from its provider to
 * QPSQRModule.provideUseCase, which exposes the use case under its input type. The result is
 * checked for null, and a missing value throws.
 */
package ru.melsarel.brs2.mobbank.modules.payments.qpsqrpayment.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.payments.qpsqrpayment.domain.usecase.QPSPayUseCase;
import ru.melsarel.brs2.commons.modules.payments.qpsqrpayment.domain.usecase.QPSPayUseCaseInput;

public final class QPSQRModule_ProvideUseCaseFactory implements Factory<QPSPayUseCaseInput> {
  private QPSQRModule module;

  private Provider<QPSPayUseCase> useCaseProvider;

  public QPSQRModule_ProvideUseCaseFactory(QPSQRModule module,
      Provider<QPSPayUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public QPSPayUseCaseInput get() {
    // The use case is resolved here on each get(), not when the factory is constructed.
    return provideUseCase(module, useCaseProvider.get());
  }

  public static QPSPayUseCaseInput provideUseCase(QPSQRModule instance, QPSPayUseCase useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideUseCase(useCase));
  }
}
