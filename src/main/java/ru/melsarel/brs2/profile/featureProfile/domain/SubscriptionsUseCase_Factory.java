/*
 * Builds SubscriptionsUseCase instances for dependency injection from a held provider of
 * ProfileRepository. The factory itself stores only the provider; the repository and the use case
 * are created together each time get() is called.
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
public final class SubscriptionsUseCase_Factory implements Factory<SubscriptionsUseCase> {
  private final Provider<ProfileRepository> repositoryProvider;

  public SubscriptionsUseCase_Factory(Provider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubscriptionsUseCase get() {
    // Goes through newInstance so that direct construction and provider-based construction share
    // one path.
    return newInstance(repositoryProvider.get());
  }

  public static SubscriptionsUseCase_Factory create(
      javax.inject.Provider<ProfileRepository> repositoryProvider) {
    return new SubscriptionsUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  /**
   * Overload for callers that already hold a Dagger provider; it is stored without wrapping.
   */
  public static SubscriptionsUseCase_Factory create(
      Provider<ProfileRepository> repositoryProvider) {
    return new SubscriptionsUseCase_Factory(repositoryProvider);
  }

  public static SubscriptionsUseCase newInstance(ProfileRepository repository) {
    return new SubscriptionsUseCase(repository);
  }
}
