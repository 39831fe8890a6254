/*
 * Supplies ConfirmSignDocumentUseCase instances to Dagger. get() resolves the stored repository
 * provider and passes the result to newInstance. Both create overloads construct the same factory,
 * one after wrapping a javax.inject provider.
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
public final class ConfirmSignDocumentUseCase_Factory implements Factory<ConfirmSignDocumentUseCase> {
  private final Provider<OtpVerificationRepository> repositoryProvider;

  public ConfirmSignDocumentUseCase_Factory(
      Provider<OtpVerificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmSignDocumentUseCase get() {
    // Each invocation yields a new use case, since nothing is memoised here.
    return newInstance(repositoryProvider.get());
  }

  public static ConfirmSignDocumentUseCase_Factory create(
      javax.inject.Provider<OtpVerificationRepository> repositoryProvider) {
    // Converts the javax provider so the constructor receives Dagger's Provider type.
    return new ConfirmSignDocumentUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ConfirmSignDocumentUseCase newInstance(OtpVerificationRepository repository) {
    return new ConfirmSignDocumentUseCase(repository);
  }

  public static ConfirmSignDocumentUseCase_Factory create(
      Provider<OtpVerificationRepository> repositoryProvider) {
    return new ConfirmSignDocumentUseCase_Factory(repositoryProvider);
  }
}
