/*
 * Supplies RegularPaymentConfirmUseCase instances to Dagger, each built around an
 * OtpVerificationRepository fetched from the stored provider when get runs. The constructor, the
 * two create overloads and newInstance give callers three ways in, and all of them lead to the
 * same single-argument use case constructor.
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
public final class RegularPaymentConfirmUseCase_Factory implements Factory<RegularPaymentConfirmUseCase> {
  /**
   * Final and set once in the constructor, so a factory stays bound to one provider for its
   * lifetime.
   */
  private final Provider<OtpVerificationRepository> repositoryProvider;

  public RegularPaymentConfirmUseCase_Factory(
      Provider<OtpVerificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegularPaymentConfirmUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RegularPaymentConfirmUseCase_Factory create(
      javax.inject.Provider<OtpVerificationRepository> repositoryProvider) {
    return new RegularPaymentConfirmUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static RegularPaymentConfirmUseCase_Factory create(
      Provider<OtpVerificationRepository> repositoryProvider) {
    return new RegularPaymentConfirmUseCase_Factory(repositoryProvider);
  }

  public static RegularPaymentConfirmUseCase newInstance(OtpVerificationRepository repository) {
    return new RegularPaymentConfirmUseCase(repository);
  }
}
