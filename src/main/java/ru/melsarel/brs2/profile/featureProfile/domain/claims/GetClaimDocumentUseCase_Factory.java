/*
 * Gives the injection graph GetClaimDocumentUseCase instances, each receiving a ClaimsRepository
 * read from the held provider at the moment get() runs. The factory does not change after
 * construction and holds just that provider.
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
public final class GetClaimDocumentUseCase_Factory implements Factory<GetClaimDocumentUseCase> {
  private final Provider<ClaimsRepository> repositoryProvider;

  public GetClaimDocumentUseCase_Factory(Provider<ClaimsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetClaimDocumentUseCase get() {
    // Any exception thrown by the provider propagates out of get() unchanged, since nothing here
    // catches it.
    return newInstance(repositoryProvider.get());
  }

  public static GetClaimDocumentUseCase_Factory create(
      javax.inject.Provider<ClaimsRepository> repositoryProvider) {
    // The conversion lets a plain javax.inject provider be stored in the Dagger-typed field.
    return new GetClaimDocumentUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetClaimDocumentUseCase_Factory create(
      Provider<ClaimsRepository> repositoryProvider) {
    return new GetClaimDocumentUseCase_Factory(repositoryProvider);
  }

  public static GetClaimDocumentUseCase newInstance(ClaimsRepository repository) {
    return new GetClaimDocumentUseCase(repository);
  }
}
