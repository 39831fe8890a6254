/*
 * Creates ChangePasswordConfirmUseCase objects for Dagger using a repository provider held in a
 * field. get() resolves the repository and calls newInstance. The static create methods let
 * callers supply either a javax.inject or a Dagger provider.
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
public final class ChangePasswordConfirmUseCase_Factory implements Factory<ChangePasswordConfirmUseCase> {
  private final Provider<OtpVerificationRepository> repositoryProvider;

  public ChangePasswordConfirmUseCase_Factory(Provider<OtpVerificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangePasswordConfirmUseCase get() {
    // No result is retained, so each call produces a new use case and asks the provider again.
    return newInstance(repositoryProvider.get());
  }

  public static ChangePasswordConfirmUseCase_Factory create(
      javax.inject.Provider<OtpVerificationRepository> repositoryProvider) {
    // Wrapping with Providers.asDaggerProvider lets both create overloads share one constructor.
    return new ChangePasswordConfirmUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ChangePasswordConfirmUseCase newInstance(OtpVerificationRepository repository) {
    return new ChangePasswordConfirmUseCase(repository);
  }

  public static ChangePasswordConfirmUseCase_Factory create(
      Provider<OtpVerificationRepository> repositoryProvider) {
    return new ChangePasswordConfirmUseCase_Factory(repositoryProvider);
  }
}
