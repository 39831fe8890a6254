/*
 * Builds SignDocumentConfirmUserActivityEventUseCase objects for Dagger's Factory contract. Its
 * provider is typed to the concrete OtpVerificationRepositoryImpl rather than the
 * OtpVerificationRepository type used by several sibling factories, so any binding feeding it must
 * yield that class or a subclass.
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
public final class SignDocumentConfirmUserActivityEventUseCase_Factory implements Factory<SignDocumentConfirmUserActivityEventUseCase> {
  private final Provider<OtpVerificationRepositoryImpl> repositoryProvider;

  public SignDocumentConfirmUserActivityEventUseCase_Factory(
      Provider<OtpVerificationRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignDocumentConfirmUserActivityEventUseCase get() {
    // Each call fetches a repository and builds a fresh use case; the factory holds no result
    // between calls.
    return newInstance(repositoryProvider.get());
  }

  public static SignDocumentConfirmUserActivityEventUseCase_Factory create(
      javax.inject.Provider<OtpVerificationRepositoryImpl> repositoryProvider) {
    // Adapts a javax.inject provider through Providers.asDaggerProvider before storing it.
    return new SignDocumentConfirmUserActivityEventUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SignDocumentConfirmUserActivityEventUseCase_Factory create(
      Provider<OtpVerificationRepositoryImpl> repositoryProvider) {
    return new SignDocumentConfirmUserActivityEventUseCase_Factory(repositoryProvider);
  }

  public static SignDocumentConfirmUserActivityEventUseCase newInstance(
      OtpVerificationRepositoryImpl repository) {
    return new SignDocumentConfirmUserActivityEventUseCase(repository);
  }
}
