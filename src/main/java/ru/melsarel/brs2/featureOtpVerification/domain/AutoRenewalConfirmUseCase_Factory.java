/*
 * Builds AutoRenewalConfirmUseCase objects for Dagger from a stored OtpVerificationRepository
 * provider. get() takes a repository from it and delegates construction to newInstance, and the
 * two create overloads feed the same constructor.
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
public final class AutoRenewalConfirmUseCase_Factory implements Factory<AutoRenewalConfirmUseCase> {
  private final Provider<OtpVerificationRepository> repositoryProvider;

  public AutoRenewalConfirmUseCase_Factory(Provider<OtpVerificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AutoRenewalConfirmUseCase get() {
    // A fresh repository lookup and a fresh use case happen on every call, because no instance is
    // kept.
    return newInstance(repositoryProvider.get());
  }

  public static AutoRenewalConfirmUseCase_Factory create(
      javax.inject.Provider<OtpVerificationRepository> repositoryProvider) {
    // Adapts the javax.inject provider with Providers.asDaggerProvider before storing it.
    return new AutoRenewalConfirmUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static AutoRenewalConfirmUseCase newInstance(OtpVerificationRepository repository) {
    return new AutoRenewalConfirmUseCase(repository);
  }

  public static AutoRenewalConfirmUseCase_Factory create(
      Provider<OtpVerificationRepository> repositoryProvider) {
    return new AutoRenewalConfirmUseCase_Factory(repositoryProvider);
  }
}
