/*
 * Builds GeneralPaymentConfirmUseCase objects for Dagger's Factory contract, taking the
 * OtpVerificationRepository from a provider the factory holds. Callers obtain the factory through
 * one of the create overloads or the constructor, then call get, which asks the provider for a
 * repository and hands it to newInstance.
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
public final class GeneralPaymentConfirmUseCase_Factory implements Factory<GeneralPaymentConfirmUseCase> {
  /**
   * Queried on every get call, so each use case receives whatever repository the provider yields
   * at that moment.
   */
  private final Provider<OtpVerificationRepository> repositoryProvider;

  public GeneralPaymentConfirmUseCase_Factory(
      Provider<OtpVerificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GeneralPaymentConfirmUseCase get() {
    // No instance is cached here, so two get calls give two distinct use case objects.
    return newInstance(repositoryProvider.get());
  }

  public static GeneralPaymentConfirmUseCase_Factory create(
      javax.inject.Provider<OtpVerificationRepository> repositoryProvider) {
    return new GeneralPaymentConfirmUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GeneralPaymentConfirmUseCase_Factory create(
      Provider<OtpVerificationRepository> repositoryProvider) {
    return new GeneralPaymentConfirmUseCase_Factory(repositoryProvider);
  }

  public static GeneralPaymentConfirmUseCase newInstance(OtpVerificationRepository repository) {
    return new GeneralPaymentConfirmUseCase(repository);
  }
}
