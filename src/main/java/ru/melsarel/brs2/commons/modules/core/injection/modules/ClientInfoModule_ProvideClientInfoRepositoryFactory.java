/*
 * Binds the ClientInfoRepository interface to ClientInfoRepositoryImpl. get() resolves the
 * implementation from its provider, then ClientInfoModule.provideClientInfoRepository returns it
 * as the interface type. Callers that ask for the interface therefore receive whatever the
 * implementation provider builds. A null from the module method throws NullPointerException.
 */
package ru.melsarel.brs2.commons.modules.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.clientinfo.data.ClientInfoRepositoryImpl;
import ru.melsarel.brs2.commons.modules.clientinfo.domain.repository.ClientInfoRepository;

public final class ClientInfoModule_ProvideClientInfoRepositoryFactory implements Factory<ClientInfoRepository> {
  private final ClientInfoModule module;

  private final Provider<ClientInfoRepositoryImpl> implProvider;

  public ClientInfoModule_ProvideClientInfoRepositoryFactory(ClientInfoModule module,
      Provider<ClientInfoRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ClientInfoRepository get() {
    // The implementation provider is queried first, so any failure constructing
    // ClientInfoRepositoryImpl surfaces here before the module method runs.
    return provideClientInfoRepository(module, implProvider.get());
  }

  public static ClientInfoModule_ProvideClientInfoRepositoryFactory create(ClientInfoModule module,
      Provider<ClientInfoRepositoryImpl> implProvider) {
    return new ClientInfoModule_ProvideClientInfoRepositoryFactory(module, implProvider);
  }

  public static ClientInfoRepository provideClientInfoRepository(ClientInfoModule instance,
      ClientInfoRepositoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientInfoRepository(impl));
  }
}
