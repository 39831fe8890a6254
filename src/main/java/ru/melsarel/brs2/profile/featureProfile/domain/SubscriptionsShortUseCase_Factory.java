/*
 * Supplies SubscriptionsShortUseCase objects to the Dagger object graph, each built around a
 * ProfileRepository. The repository is pulled from the stored provider only when get() runs, not
 * when the factory is made, so building the factory does no work.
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
public final class SubscriptionsShortUseCase_Factory implements Factory<SubscriptionsShortUseCase> {
  private final Provider<ProfileRepository> repositoryProvider;

  public SubscriptionsShortUseCase_Factory(Provider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubscriptionsShortUseCase get() {
    // Each call asks the provider again and constructs a fresh use case; the factory keeps no
    // cached instance.
    return newInstance(repositoryProvider.get());
  }

  public static SubscriptionsShortUseCase_Factory create(
      javax.inject.Provider<ProfileRepository> repositoryProvider) {
    // Wraps a javax.inject provider so the single-argument constructor can accept it.
    return new SubscriptionsShortUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SubscriptionsShortUseCase_Factory create(
      Provider<ProfileRepository> repositoryProvider) {
    return new SubscriptionsShortUseCase_Factory(repositoryProvider);
  }

  public static SubscriptionsShortUseCase newInstance(ProfileRepository repository) {
    return new SubscriptionsShortUseCase(repository);
  }
}
