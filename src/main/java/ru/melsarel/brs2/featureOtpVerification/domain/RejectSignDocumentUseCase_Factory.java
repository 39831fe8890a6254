/*
 * Creates RejectSignDocumentUseCase objects for Dagger, handing each one an
 * OtpVerificationRepository read from the provider the factory holds. get leaves all building to
 * newInstance, so direct calls to newInstance yield the same kind of object without going through
 * a provider.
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
public final class RejectSignDocumentUseCase_Factory implements Factory<RejectSignDocumentUseCase> {
  private final Provider<OtpVerificationRepository> repositoryProvider;

  public RejectSignDocumentUseCase_Factory(
      Provider<OtpVerificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RejectSignDocumentUseCase get() {
    // The provider is asked again on every call, and no null check sits between it and
    // newInstance, so a null from the provider is passed on unchanged to the use case constructor.
    return newInstance(repositoryProvider.get());
  }

  public static RejectSignDocumentUseCase_Factory create(
      javax.inject.Provider<OtpVerificationRepository> repositoryProvider) {
    return new RejectSignDocumentUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static RejectSignDocumentUseCase_Factory create(
      Provider<OtpVerificationRepository> repositoryProvider) {
    return new RejectSignDocumentUseCase_Factory(repositoryProvider);
  }

  public static RejectSignDocumentUseCase newInstance(OtpVerificationRepository repository) {
    return new RejectSignDocumentUseCase(repository);
  }
}
