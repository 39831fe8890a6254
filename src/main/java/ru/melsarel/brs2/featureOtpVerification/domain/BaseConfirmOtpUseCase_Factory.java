/*
 * Supplies BaseConfirmOtpUseCase to Dagger. Unlike its neighbours, it depends on the concrete
 * OtpVerificationRepositoryImpl from this package rather than the OtpVerificationRepository
 * interface. The graph must therefore provide that class itself.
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
public final class BaseConfirmOtpUseCase_Factory implements Factory<BaseConfirmOtpUseCase> {
  /**
   * Typed to the implementation class, so a binding of only the repository interface would not
   * satisfy it.
   */
  private final Provider<OtpVerificationRepositoryImpl> repositoryProvider;

  public BaseConfirmOtpUseCase_Factory(Provider<OtpVerificationRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BaseConfirmOtpUseCase get() {
    // Resolves the implementation on each call and wraps it in a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static BaseConfirmOtpUseCase_Factory create(
      javax.inject.Provider<OtpVerificationRepositoryImpl> repositoryProvider) {
    // The javax.inject overload converts the provider before delegating.
    return new BaseConfirmOtpUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static BaseConfirmOtpUseCase newInstance(OtpVerificationRepositoryImpl repository) {
    return new BaseConfirmOtpUseCase(repository);
  }

  public static BaseConfirmOtpUseCase_Factory create(
      Provider<OtpVerificationRepositoryImpl> repositoryProvider) {
    return new BaseConfirmOtpUseCase_Factory(repositoryProvider);
  }
}
