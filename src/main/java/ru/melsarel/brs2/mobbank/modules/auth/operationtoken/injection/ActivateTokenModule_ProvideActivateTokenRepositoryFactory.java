/*
 * Supplies the ActivateTokenRepository interface by asking an ActivateTokenModule instance to turn
 * an ActivateTokenRepositoryImpl into it. get takes an impl from the provider and calls the module
 * method through the static helper, which rejects null.
 */
package ru.melsarel.brs2.mobbank.modules.auth.operationtoken.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.data.repository.ActivateTokenRepositoryImpl;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.repository.ActivateTokenRepository;

public final class ActivateTokenModule_ProvideActivateTokenRepositoryFactory implements Factory<ActivateTokenRepository> {
  /**
   * Unlike the mbcode api factory, which calls a static module method, this one holds a module
   * instance for its whole life and uses it on every get.
   */
  private final ActivateTokenModule module;

  private final Provider<ActivateTokenRepositoryImpl> implProvider;

  public ActivateTokenModule_ProvideActivateTokenRepositoryFactory(
      ActivateTokenModule module, Provider<ActivateTokenRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ActivateTokenRepository get() {
    return provideActivateTokenRepository(module, implProvider.get());
  }

  public static ActivateTokenModule_ProvideActivateTokenRepositoryFactory create(
      ActivateTokenModule module, Provider<ActivateTokenRepositoryImpl> implProvider) {
    return new ActivateTokenModule_ProvideActivateTokenRepositoryFactory(module, implProvider);
  }

  public static ActivateTokenRepository provideActivateTokenRepository(ActivateTokenModule instance,
      ActivateTokenRepositoryImpl impl) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so this
    // binding never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivateTokenRepository(impl));
  }
}
