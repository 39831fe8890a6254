/*
 * Makes GetSourceProductListUseCase instances for dependency injection, pairing each with a
 * ClaimsRepository obtained from a provider. Building the factory only stores the provider; the
 * repository is not requested until get() is called, and then once per call.
 */
package ru.melsarel.brs2.profile.featureProfile.domain.claims;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSourceProductListUseCase_Factory implements Factory<GetSourceProductListUseCase> {
  private final Provider<ClaimsRepository> repositoryProvider;

  public GetSourceProductListUseCase_Factory(Provider<ClaimsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSourceProductListUseCase get() {
    // One provider lookup and one construction per call; results are not remembered between calls.
    return newInstance(repositoryProvider.get());
  }

  public static GetSourceProductListUseCase_Factory create(
      javax.inject.Provider<ClaimsRepository> repositoryProvider) {
    // Adapts the javax.inject provider to the Dagger interface before storing it.
    return new GetSourceProductListUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetSourceProductListUseCase_Factory create(
      Provider<ClaimsRepository> repositoryProvider) {
    return new GetSourceProductListUseCase_Factory(repositoryProvider);
  }

  public static GetSourceProductListUseCase newInstance(ClaimsRepository repository) {
    return new GetSourceProductListUseCase(repository);
  }
}
