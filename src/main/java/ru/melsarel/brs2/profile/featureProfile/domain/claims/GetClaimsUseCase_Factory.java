/*
 * Supplies GetClaimsUseCase objects built from a ClaimsRepository; get() fetches the repository
 * through the stored provider and hands construction to newInstance, which can also be called
 * directly with a repository already in hand.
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
public final class GetClaimsUseCase_Factory implements Factory<GetClaimsUseCase> {
  /**
   * Final and assigned only in the constructor, so a factory is bound to one provider for its
   * lifetime.
   */
  private final Provider<ClaimsRepository> repositoryProvider;

  public GetClaimsUseCase_Factory(Provider<ClaimsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetClaimsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetClaimsUseCase_Factory create(
      javax.inject.Provider<ClaimsRepository> repositoryProvider) {
    return new GetClaimsUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  /**
   * Used when the caller already has a Dagger provider, avoiding the adapter step.
   */
  public static GetClaimsUseCase_Factory create(Provider<ClaimsRepository> repositoryProvider) {
    return new GetClaimsUseCase_Factory(repositoryProvider);
  }

  public static GetClaimsUseCase newInstance(ClaimsRepository repository) {
    return new GetClaimsUseCase(repository);
  }
}
