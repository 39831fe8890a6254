/*
 * Builds the DynamicCertificatePinnerManager through NetworkModule from a PrefsManager and a
 * HostPinningInfoRepository, each pulled from its own provider. Both dependencies are resolved
 * anew on every get(), prefs first, and nothing is kept between calls. Holding one shared manager
 * therefore depends on whatever holds this factory, since the Singleton entry is only metadata.
 * The result reaches the OkHttp builder factory through that factory's pinner manager provider.
 */
package ru.melsarel.brs2.rest_api.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.rest_api.pinning.DynamicCertificatePinnerManager;
import ru.melsarel.brs2.rest_api.pinning.HostPinningInfoRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideDynamicCertificatePinnerManagerFactory implements Factory<DynamicCertificatePinnerManager> {
  private final NetworkModule module;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<HostPinningInfoRepository> hostPinningInfoRepositoryProvider;

  public NetworkModule_ProvideDynamicCertificatePinnerManagerFactory(NetworkModule module,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<HostPinningInfoRepository> hostPinningInfoRepositoryProvider) {
    this.module = module;
    this.prefsManagerProvider = prefsManagerProvider;
    this.hostPinningInfoRepositoryProvider = hostPinningInfoRepositoryProvider;
  }

  @Override
  public DynamicCertificatePinnerManager get() {
    // Arguments follow the module method's parameter order, PrefsManager before the repository.
    // Because the two are distinct types, a swap would fail to compile rather than wire the wrong
    // object.
    return provideDynamicCertificatePinnerManager(module, prefsManagerProvider.get(), hostPinningInfoRepositoryProvider.get());
  }

  public static NetworkModule_ProvideDynamicCertificatePinnerManagerFactory create(NetworkModule module,
      javax.inject.Provider<PrefsManager> prefsManagerProvider,
      javax.inject.Provider<HostPinningInfoRepository> hostPinningInfoRepositoryProvider) {
    // Both javax.inject providers are adapted into Dagger providers here, while the overload below
    // takes Dagger providers as they are.
    return new NetworkModule_ProvideDynamicCertificatePinnerManagerFactory(module, Providers.asDaggerProvider(prefsManagerProvider), Providers.asDaggerProvider(hostPinningInfoRepositoryProvider));
  }

  public static NetworkModule_ProvideDynamicCertificatePinnerManagerFactory create(NetworkModule module,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<HostPinningInfoRepository> hostPinningInfoRepositoryProvider) {
    return new NetworkModule_ProvideDynamicCertificatePinnerManagerFactory(module, prefsManagerProvider, hostPinningInfoRepositoryProvider);
  }

  public static DynamicCertificatePinnerManager provideDynamicCertificatePinnerManager(NetworkModule instance,
      PrefsManager prefsManager, HostPinningInfoRepository hostPinningInfoRepository) {
    // checkNotNullFromProvides turns a null manager from the module into a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicCertificatePinnerManager(prefsManager, hostPinningInfoRepository));
  }
}
