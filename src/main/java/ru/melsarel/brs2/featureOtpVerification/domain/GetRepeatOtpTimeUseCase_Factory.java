/*
 * Creates GetRepeatOtpTimeUseCase objects on demand for Dagger, each wired to an
 * OtpVerificationRepository pulled from the stored provider. Construction runs from get, to the
 * provider lookup, to newInstance, which is the only place the use case constructor is called.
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
public final class GetRepeatOtpTimeUseCase_Factory implements Factory<GetRepeatOtpTimeUseCase> {
  private final Provider<OtpVerificationRepository> repositoryProvider;

  public GetRepeatOtpTimeUseCase_Factory(
      Provider<OtpVerificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRepeatOtpTimeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetRepeatOtpTimeUseCase_Factory create(
      javax.inject.Provider<OtpVerificationRepository> repositoryProvider) {
    return new GetRepeatOtpTimeUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetRepeatOtpTimeUseCase_Factory create(
      Provider<OtpVerificationRepository> repositoryProvider) {
    return new GetRepeatOtpTimeUseCase_Factory(repositoryProvider);
  }

  /**
   * Static and provider-free, so it can build a use case from a repository already in hand without
   * first making a factory.
   */
  public static GetRepeatOtpTimeUseCase newInstance(OtpVerificationRepository repository) {
    return new GetRepeatOtpTimeUseCase(repository);
  }
}
