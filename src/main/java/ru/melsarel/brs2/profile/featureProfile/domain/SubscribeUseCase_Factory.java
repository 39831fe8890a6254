/*
 * Supplies SubscribeUseCase objects by resolving a ProfileRepository through the stored provider
 * and passing it to the use case constructor. Without a scope, this factory keeps no instance
 * between get() calls.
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
public final class SubscribeUseCase_Factory implements Factory<SubscribeUseCase> {
  /**
   * The ProfileRepository is requested only when get() runs.
   */
  private final Provider<ProfileRepository> repositoryProvider;

  public SubscribeUseCase_Factory(Provider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubscribeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SubscribeUseCase_Factory create(
      javax.inject.Provider<ProfileRepository> repositoryProvider) {
    // Adapts the javax.inject.Provider so both create overloads store Dagger's Provider type.
    return new SubscribeUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SubscribeUseCase_Factory create(Provider<ProfileRepository> repositoryProvider) {
    return new SubscribeUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case from a ProfileRepository the caller has already resolved.
   */
  public static SubscribeUseCase newInstance(ProfileRepository repository) {
    return new SubscribeUseCase(repository);
  }
}
