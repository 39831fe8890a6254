/*
 * Creates SignDocumentInformerUserActivityUseCase objects for Dagger from a provider of the
 * concrete OtpVerificationRepositoryImpl. A factory is made once through create or the
 * constructor; after that, each get call draws a repository from the provider and returns a new
 * use case built by newInstance.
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
public final class SignDocumentInformerUserActivityUseCase_Factory implements Factory<SignDocumentInformerUserActivityUseCase> {
  /**
   * Assigned only in the constructor and read only in get.
   */
  private final Provider<OtpVerificationRepositoryImpl> repositoryProvider;

  public SignDocumentInformerUserActivityUseCase_Factory(
      Provider<OtpVerificationRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignDocumentInformerUserActivityUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SignDocumentInformerUserActivityUseCase_Factory create(
      javax.inject.Provider<OtpVerificationRepositoryImpl> repositoryProvider) {
    return new SignDocumentInformerUserActivityUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SignDocumentInformerUserActivityUseCase_Factory create(
      Provider<OtpVerificationRepositoryImpl> repositoryProvider) {
    return new SignDocumentInformerUserActivityUseCase_Factory(repositoryProvider);
  }

  /**
   * The only place in this class that calls the use case constructor, so any change to that
   * constructor's parameters must be mirrored here.
   */
  public static SignDocumentInformerUserActivityUseCase newInstance(
      OtpVerificationRepositoryImpl repository) {
    return new SignDocumentInformerUserActivityUseCase(repository);
  }
}
