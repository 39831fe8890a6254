/*
 * Exposes HostPinningInfoRepositoryImpl under its HostPinningInfoRepository interface by passing
 * the resolved implementation through HttpModule.INSTANCE.provideHostPinningInfoRepository. The
 * certificate pinner factory in this package takes a HostPinningInfoRepository provider, which is
 * the type this binding produces.
 */
package ru.melsarel.brs2.commons.modules.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.pinning.data.HostPinningInfoRepository;
import ru.melsarel.brs2.commons.modules.pinning.data.HostPinningInfoRepositoryImpl;

public final class HttpModule_ProvideHostPinningInfoRepositoryFactory implements Factory<HostPinningInfoRepository> {
  private final Provider<HostPinningInfoRepositoryImpl> implProvider;

  public HttpModule_ProvideHostPinningInfoRepositoryFactory(
      Provider<HostPinningInfoRepositoryImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public HostPinningInfoRepository get() {
    // Each get() resolves the implementation anew from its provider and applies the not-null check
    // to the module's return value.
    return provideHostPinningInfoRepository(implProvider.get());
  }

  public static HttpModule_ProvideHostPinningInfoRepositoryFactory create(
      Provider<HostPinningInfoRepositoryImpl> implProvider) {
    return new HttpModule_ProvideHostPinningInfoRepositoryFactory(implProvider);
  }

  public static HostPinningInfoRepository provideHostPinningInfoRepository(
      HostPinningInfoRepositoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(HttpModule.INSTANCE.provideHostPinningInfoRepository(impl));
  }
}
