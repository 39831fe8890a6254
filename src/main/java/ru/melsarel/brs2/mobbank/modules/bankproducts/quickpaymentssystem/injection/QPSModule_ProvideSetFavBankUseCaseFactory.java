/*
 * Exposes a SetFavBankUseCase as a SetFavBankUseCaseInput through
 * QPSModule.provideSetFavBankUseCase. get resolves the use case on each call and hands it to the
 * static provideSetFavBankUseCase. That method wraps the module's result in
 * Preconditions.checkNotNullFromProvides, so a null from the module throws.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.usecase.setfavbank.SetFavBankUseCase;
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.usecase.setfavbank.SetFavBankUseCaseInput;

public final class QPSModule_ProvideSetFavBankUseCaseFactory implements Factory<SetFavBankUseCaseInput> {
  private QPSModule module;

  private Provider<SetFavBankUseCase> implProvider;

  public QPSModule_ProvideSetFavBankUseCaseFactory(QPSModule module,
      Provider<SetFavBankUseCase> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SetFavBankUseCaseInput get() {
    // The use case is fetched from its provider before the module method is invoked, and both
    // steps repeat on every get.
    return provideSetFavBankUseCase(module, implProvider.get());
  }

  /** Proxies {@link QPSModule#provideSetFavBankUseCase}. */
  public static SetFavBankUseCaseInput provideSetFavBankUseCase(QPSModule instance, SetFavBankUseCase impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideSetFavBankUseCase(impl));
  }
}
