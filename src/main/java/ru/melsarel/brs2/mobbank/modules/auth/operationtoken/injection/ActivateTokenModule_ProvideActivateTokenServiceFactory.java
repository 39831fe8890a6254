/*
 * Binds the ActivateTokenService interface to an ActivateTokenServiceImpl: the stored module
 * instance receives an impl drawn from the provider, and its return value is checked for null
 * before it is handed back.
 */
package ru.melsarel.brs2.mobbank.modules.auth.operationtoken.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.data.server.service.ActivateTokenService;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.data.server.service.ActivateTokenServiceImpl;

public final class ActivateTokenModule_ProvideActivateTokenServiceFactory implements Factory<ActivateTokenService> {
  private final ActivateTokenModule module;

  private final Provider<ActivateTokenServiceImpl> implProvider;

  public ActivateTokenModule_ProvideActivateTokenServiceFactory(ActivateTokenModule module,
      Provider<ActivateTokenServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ActivateTokenService get() {
    // The impl is fetched before the module method runs, so any failure while building it surfaces
    // here and not inside the module.
    return provideActivateTokenService(module, implProvider.get());
  }

  public static ActivateTokenModule_ProvideActivateTokenServiceFactory create(
      ActivateTokenModule module, Provider<ActivateTokenServiceImpl> implProvider) {
    return new ActivateTokenModule_ProvideActivateTokenServiceFactory(module, implProvider);
  }

  public static ActivateTokenService provideActivateTokenService(ActivateTokenModule instance,
      ActivateTokenServiceImpl impl) {
    // A null from the module method raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideActivateTokenService(impl));
  }
}
