/*
 * Provides ConfirmSignDocumentOneStepUseCase to Dagger, constructed around an
 * OtpVerificationRepository taken from the stored provider. get() resolves the provider and
 * delegates to newInstance. The two create methods differ only in whether they first convert a
 * javax.inject provider.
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
public final class ConfirmSignDocumentOneStepUseCase_Factory implements Factory<ConfirmSignDocumentOneStepUseCase> {
  private final Provider<OtpVerificationRepository> repositoryProvider;

  public ConfirmSignDocumentOneStepUseCase_Factory(
      Provider<OtpVerificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmSignDocumentOneStepUseCase get() {
    // The repository is looked up anew on every call, and a separate use case is returned each
    // time.
    return newInstance(repositoryProvider.get());
  }

  public static ConfirmSignDocumentOneStepUseCase_Factory create(
      javax.inject.Provider<OtpVerificationRepository> repositoryProvider) {
    // Providers.asDaggerProvider adapts the javax.inject provider to the field's Dagger type.
    return new ConfirmSignDocumentOneStepUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ConfirmSignDocumentOneStepUseCase newInstance(OtpVerificationRepository repository) {
    return new ConfirmSignDocumentOneStepUseCase(repository);
  }

  public static ConfirmSignDocumentOneStepUseCase_Factory create(
      Provider<OtpVerificationRepository> repositoryProvider) {
    return new ConfirmSignDocumentOneStepUseCase_Factory(repositoryProvider);
  }
}
