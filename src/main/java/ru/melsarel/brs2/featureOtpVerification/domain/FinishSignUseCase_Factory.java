/*
 * Gives Dagger FinishSignUseCase instances built around an OtpVerificationRepository. get()
 * resolves the stored provider and calls newInstance. The two create overloads differ only in the
 * provider type they take.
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
public final class FinishSignUseCase_Factory implements Factory<FinishSignUseCase> {
  private final Provider<OtpVerificationRepository> repositoryProvider;

  public FinishSignUseCase_Factory(Provider<OtpVerificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FinishSignUseCase get() {
    // No instance is kept, so each call asks for a repository and constructs a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static FinishSignUseCase_Factory create(
      javax.inject.Provider<OtpVerificationRepository> repositoryProvider) {
    // Adapts the javax.inject provider with Providers.asDaggerProvider before storing it.
    return new FinishSignUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static FinishSignUseCase newInstance(OtpVerificationRepository repository) {
    return new FinishSignUseCase(repository);
  }

  public static FinishSignUseCase_Factory create(
      Provider<OtpVerificationRepository> repositoryProvider) {
    return new FinishSignUseCase_Factory(repositoryProvider);
  }
}
