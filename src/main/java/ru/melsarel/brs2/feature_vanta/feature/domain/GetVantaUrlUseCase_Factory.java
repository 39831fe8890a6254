/*
 * Creates GetVantaUrlUseCase objects from a provider of VantaRepository. Each get builds a new use
 * case with whatever repository the provider returns at that moment. Whether the repository is
 * shared therefore depends on the provider passed in, and the component passes a cached one. The
 * javax create overload first adapts its argument with Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.feature_vanta.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetVantaUrlUseCase_Factory implements Factory<GetVantaUrlUseCase> {
  private final Provider<VantaRepository> repositoryProvider;

  public GetVantaUrlUseCase_Factory(Provider<VantaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVantaUrlUseCase get() {
    // The repository is fetched on each call, not once in the constructor.
    return newInstance(repositoryProvider.get());
  }

  public static GetVantaUrlUseCase_Factory create(javax.inject.Provider<VantaRepository> repositoryProvider) {
    return new GetVantaUrlUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetVantaUrlUseCase_Factory create(Provider<VantaRepository> repositoryProvider) {
    return new GetVantaUrlUseCase_Factory(repositoryProvider);
  }

  /**
   * newInstance calls the constructor directly, without any provider.
   */
  public static GetVantaUrlUseCase newInstance(VantaRepository repository) {
    return new GetVantaUrlUseCase(repository);
  }
}
