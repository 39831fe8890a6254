/*
 * Builds SendClaimRejectUseCase instances wired to a ClaimsRepository, with the repository fetched
 * through a stored provider at each get() call rather than at factory creation.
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
public final class SendClaimRejectUseCase_Factory implements Factory<SendClaimRejectUseCase> {
  /**
   * The factory's sole field, fixed at construction; every use case it yields gets its repository
   * from this provider.
   */
  private final Provider<ClaimsRepository> repositoryProvider;

  public SendClaimRejectUseCase_Factory(Provider<ClaimsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendClaimRejectUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SendClaimRejectUseCase_Factory create(
      javax.inject.Provider<ClaimsRepository> repositoryProvider) {
    // Both create overloads lead into the constructor; this one first wraps the javax.inject
    // provider.
    return new SendClaimRejectUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SendClaimRejectUseCase_Factory create(
      Provider<ClaimsRepository> repositoryProvider) {
    return new SendClaimRejectUseCase_Factory(repositoryProvider);
  }

  public static SendClaimRejectUseCase newInstance(ClaimsRepository repository) {
    return new SendClaimRejectUseCase(repository);
  }
}
