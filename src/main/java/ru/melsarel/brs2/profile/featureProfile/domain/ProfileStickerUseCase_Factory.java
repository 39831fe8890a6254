/*
 * Creates ProfileStickerUseCase objects from a ProfileRepository that the stored provider resolves
 * when get() is called. The binding is unscoped, so each request constructs a new use case.
 */
package ru.melsarel.brs2.profile.featureProfile.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.profile.featureProfile.repository.ProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileStickerUseCase_Factory implements Factory<ProfileStickerUseCase> {
  /**
   * Resolved lazily, once per get() call.
   */
  private final Provider<ProfileRepository> repositoryProvider;

  public ProfileStickerUseCase_Factory(Provider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfileStickerUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ProfileStickerUseCase_Factory create(
      javax.inject.Provider<ProfileRepository> repositoryProvider) {
    // Converts a javax.inject.Provider into Dagger's Provider type before construction.
    return new ProfileStickerUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ProfileStickerUseCase_Factory create(
      Provider<ProfileRepository> repositoryProvider) {
    return new ProfileStickerUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from an already resolved ProfileRepository.
   */
  public static ProfileStickerUseCase newInstance(ProfileRepository repository) {
    return new ProfileStickerUseCase(repository);
  }
}
