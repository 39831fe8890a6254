/*
 * Builds PinCodeConfirmUseCase objects for Dagger's Factory contract from an
 * OtpVerificationRepository provider. Each get call takes one repository from the provider and
 * passes it to newInstance, returning a new use case; nothing is cached between calls.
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
public final class PinCodeConfirmUseCase_Factory implements Factory<PinCodeConfirmUseCase> {
  private final Provider<OtpVerificationRepository> repositoryProvider;

  public PinCodeConfirmUseCase_Factory(Provider<OtpVerificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PinCodeConfirmUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static PinCodeConfirmUseCase_Factory create(
      javax.inject.Provider<OtpVerificationRepository> repositoryProvider) {
    // Two create overloads let callers holding either the javax.inject or the dagger.internal
    // provider type build the factory; this one adapts the former.
    return new PinCodeConfirmUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static PinCodeConfirmUseCase_Factory create(
      Provider<OtpVerificationRepository> repositoryProvider) {
    return new PinCodeConfirmUseCase_Factory(repositoryProvider);
  }

  public static PinCodeConfirmUseCase newInstance(OtpVerificationRepository repository) {
    return new PinCodeConfirmUseCase(repository);
  }
}
