/*
 * Supplies GetDocumentUseCase instances through Dagger's Factory interface. Unlike the factories
 * built on the OtpVerificationRepository type, it asks its provider for the concrete
 * OtpVerificationRepositoryImpl, and get passes that object straight into newInstance.
 */
package ru.melsarel.brs2.featureOtpVerification.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDocumentUseCase_Factory implements Factory<GetDocumentUseCase> {
  private final Provider<OtpVerificationRepositoryImpl> repositoryProvider;

  public GetDocumentUseCase_Factory(Provider<OtpVerificationRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDocumentUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetDocumentUseCase_Factory create(
      javax.inject.Provider<OtpVerificationRepositoryImpl> repositoryProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider so the single field type can
    // hold either kind of provider; the other create overload needs no wrapping.
    return new GetDocumentUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetDocumentUseCase_Factory create(
      Provider<OtpVerificationRepositoryImpl> repositoryProvider) {
    return new GetDocumentUseCase_Factory(repositoryProvider);
  }

  public static GetDocumentUseCase newInstance(OtpVerificationRepositoryImpl repository) {
    return new GetDocumentUseCase(repository);
  }
}
