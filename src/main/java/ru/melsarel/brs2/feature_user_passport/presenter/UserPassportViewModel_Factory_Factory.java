/*
 * Supplies UserPassportViewModel.Factory objects that hold the repository provider itself rather
 * than a resolved repository. Each get returns a new factory, and no repository is fetched here;
 * the built factory decides when to ask the provider.
 */
package ru.melsarel.brs2.feature_user_passport.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_user_passport.domain.UserPassportRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserPassportViewModel_Factory_Factory implements Factory<UserPassportViewModel.Factory> {
  private final Provider<UserPassportRepository> repositoryProvider;

  public UserPassportViewModel_Factory_Factory(
      Provider<UserPassportRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserPassportViewModel.Factory get() {
    // The held Dagger provider is passed where newInstance takes a javax.inject provider, so the
    // factory can call it later for each repository it needs.
    return newInstance(repositoryProvider);
  }

  public static UserPassportViewModel_Factory_Factory create(
      Provider<UserPassportRepository> repositoryProvider) {
    return new UserPassportViewModel_Factory_Factory(repositoryProvider);
  }

  public static UserPassportViewModel_Factory_Factory create(
      javax.inject.Provider<UserPassportRepository> repositoryProvider) {
    return new UserPassportViewModel_Factory_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  /**
   * Static path for callers that already have a javax.inject provider of the repository.
   */
  public static UserPassportViewModel.Factory newInstance(
      javax.inject.Provider<UserPassportRepository> repository) {
    return new UserPassportViewModel.Factory(repository);
  }
}
