/*
 * Builds CreateSignDocumentUseCase objects for Dagger from a repository provider held in a field.
 * get() asks the provider for a repository and hands it to newInstance. The static create
 * overloads accept either provider flavour.
 */
package ru.melsarel.brs2.featureOtpVerification.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.featureOtpVerification.data.OtpVerificationRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateSignDocumentUseCase_Factory implements Factory<CreateSignDocumentUseCase> {
  private final Provider<OtpVerificationRepository> repositoryProvider;

  public CreateSignDocumentUseCase_Factory(Provider<OtpVerificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateSignDocumentUseCase get() {
    // Every call resolves the provider again and returns a distinct use case instance.
    return newInstance(repositoryProvider.get());
  }

  public static CreateSignDocumentUseCase_Factory create(
      javax.inject.Provider<OtpVerificationRepository> repositoryProvider) {
    // The javax.inject provider is wrapped before construction so the field type stays uniform.
    return new CreateSignDocumentUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreateSignDocumentUseCase newInstance(OtpVerificationRepository repository) {
    return new CreateSignDocumentUseCase(repository);
  }

  public static CreateSignDocumentUseCase_Factory create(
      Provider<OtpVerificationRepository> repositoryProvider) {
    return new CreateSignDocumentUseCase_Factory(repositoryProvider);
  }
}
