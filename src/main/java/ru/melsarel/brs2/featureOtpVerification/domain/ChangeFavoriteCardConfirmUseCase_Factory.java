/*
 * Gives Dagger ChangeFavoriteCardConfirmUseCase instances, each built from a repository obtained
 * through the stored provider. get() resolves it and calls newInstance, which is also usable
 * directly without a factory. The create overloads accept either provider flavour.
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
public final class ChangeFavoriteCardConfirmUseCase_Factory implements Factory<ChangeFavoriteCardConfirmUseCase> {
  private final Provider<OtpVerificationRepository> repositoryProvider;

  public ChangeFavoriteCardConfirmUseCase_Factory(Provider<OtpVerificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeFavoriteCardConfirmUseCase get() {
    // The provider is queried every time, so two calls yield two distinct use case objects.
    return newInstance(repositoryProvider.get());
  }

  public static ChangeFavoriteCardConfirmUseCase_Factory create(
      javax.inject.Provider<OtpVerificationRepository> repositoryProvider) {
    // The javax.inject provider is converted so only one field type needs to be held.
    return new ChangeFavoriteCardConfirmUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ChangeFavoriteCardConfirmUseCase newInstance(OtpVerificationRepository repository) {
    return new ChangeFavoriteCardConfirmUseCase(repository);
  }

  public static ChangeFavoriteCardConfirmUseCase_Factory create(
      Provider<OtpVerificationRepository> repositoryProvider) {
    return new ChangeFavoriteCardConfirmUseCase_Factory(repositoryProvider);
  }
}
