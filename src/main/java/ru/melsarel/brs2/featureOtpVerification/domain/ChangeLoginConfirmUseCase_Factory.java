/*
 * Produces ChangeLoginConfirmUseCase objects for Dagger. get() pulls an OtpVerificationRepository
 * from the stored provider and passes it to newInstance. Both create overloads end in the same
 * constructor; one wraps a javax.inject provider first.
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
public final class ChangeLoginConfirmUseCase_Factory implements Factory<ChangeLoginConfirmUseCase> {
  private final Provider<OtpVerificationRepository> repositoryProvider;

  public ChangeLoginConfirmUseCase_Factory(Provider<OtpVerificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeLoginConfirmUseCase get() {
    // Each call builds a new use case around whatever the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static ChangeLoginConfirmUseCase_Factory create(
      javax.inject.Provider<OtpVerificationRepository> repositoryProvider) {
    // Converts the javax provider to Dagger's Provider type before construction.
    return new ChangeLoginConfirmUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ChangeLoginConfirmUseCase newInstance(OtpVerificationRepository repository) {
    return new ChangeLoginConfirmUseCase(repository);
  }

  public static ChangeLoginConfirmUseCase_Factory create(
      Provider<OtpVerificationRepository> repositoryProvider) {
    return new ChangeLoginConfirmUseCase_Factory(repositoryProvider);
  }
}
