/*
 * Produces ActivateTokenPresenter by passing an ActivateTokenPresenterImpl from the provider to
 * the held module's providePresenter and null-checking the result.
 */
package ru.melsarel.brs2.mobbank.modules.auth.operationtoken.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.ui.ActivateTokenPresenter;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.ui.ActivateTokenPresenterImpl;

public final class ActivateTokenModule_ProvidePresenterFactory implements Factory<ActivateTokenPresenter> {
  /**
   * This factory has no static create method, so it is built only through its public constructor
   * with a module and a provider.
   */
  private ActivateTokenModule module;

  private Provider<ActivateTokenPresenterImpl> implProvider;

  public ActivateTokenModule_ProvidePresenterFactory(ActivateTokenModule module,
      Provider<ActivateTokenPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ActivateTokenPresenter get() {
    return providePresenter(module, implProvider.get());
  }

  public static ActivateTokenPresenter providePresenter(ActivateTokenModule instance,
      ActivateTokenPresenterImpl impl) {
    // A null presenter from the module raises NullPointerException, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(impl));
  }
}
