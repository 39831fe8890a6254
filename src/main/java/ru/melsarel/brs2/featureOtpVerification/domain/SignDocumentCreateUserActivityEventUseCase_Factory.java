/*
 * Produces SignDocumentCreateUserActivityEventUseCase instances for Dagger, each constructed
 * around an OtpVerificationRepositoryImpl taken from the held provider. The call path runs from
 * get, to the provider, to newInstance, and finally to the use case constructor with that one
 * repository argument.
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
public final class SignDocumentCreateUserActivityEventUseCase_Factory implements Factory<SignDocumentCreateUserActivityEventUseCase> {
  /**
   * Holds the concrete implementation type, not the OtpVerificationRepository type, so this
   * factory cannot be given a provider of the wider type.
   */
  private final Provider<OtpVerificationRepositoryImpl> repositoryProvider;

  public SignDocumentCreateUserActivityEventUseCase_Factory(
      Provider<OtpVerificationRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignDocumentCreateUserActivityEventUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SignDocumentCreateUserActivityEventUseCase_Factory create(
      javax.inject.Provider<OtpVerificationRepositoryImpl> repositoryProvider) {
    return new SignDocumentCreateUserActivityEventUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SignDocumentCreateUserActivityEventUseCase_Factory create(
      Provider<OtpVerificationRepositoryImpl> repositoryProvider) {
    return new SignDocumentCreateUserActivityEventUseCase_Factory(repositoryProvider);
  }

  /**
   * Usable without a factory, for example when a repository is already at hand.
   */
  public static SignDocumentCreateUserActivityEventUseCase newInstance(
      OtpVerificationRepositoryImpl repository) {
    return new SignDocumentCreateUserActivityEventUseCase(repository);
  }
}
