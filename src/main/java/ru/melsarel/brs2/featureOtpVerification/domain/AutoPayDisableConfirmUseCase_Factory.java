/*
 * Supplies AutoPayDisableConfirmUseCase instances to Dagger's object graph, built from one
 * repository provider held by the factory. get() resolves that provider and passes the repository
 * to newInstance. The two create overloads differ only in which provider type they accept.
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
public final class AutoPayDisableConfirmUseCase_Factory implements Factory<AutoPayDisableConfirmUseCase> {
  private final Provider<OtpVerificationRepository> repositoryProvider;

  public AutoPayDisableConfirmUseCase_Factory(Provider<OtpVerificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AutoPayDisableConfirmUseCase get() {
    // Nothing is cached, so each call fetches a repository from the provider and constructs a new
    // use case.
    return newInstance(repositoryProvider.get());
  }

  public static AutoPayDisableConfirmUseCase_Factory create(
      javax.inject.Provider<OtpVerificationRepository> repositoryProvider) {
    // Wraps the javax.inject provider so the field always holds Dagger's own Provider type.
    return new AutoPayDisableConfirmUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static AutoPayDisableConfirmUseCase newInstance(OtpVerificationRepository repository) {
    return new AutoPayDisableConfirmUseCase(repository);
  }

  public static AutoPayDisableConfirmUseCase_Factory create(
      Provider<OtpVerificationRepository> repositoryProvider) {
    return new AutoPayDisableConfirmUseCase_Factory(repositoryProvider);
  }
}
