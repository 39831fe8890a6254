/*
 * Creates one UserPassportViewModel per get by pulling a repository from the held provider and
 * passing it to the constructor. The static newInstance builds one directly from a repository the
 * caller already holds, and two create overloads accept either Dagger's or javax.inject's provider
 * type.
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
public final class UserPassportViewModel_Factory implements Factory<UserPassportViewModel> {
  private final Provider<UserPassportRepository> repositoryProvider;

  public UserPassportViewModel_Factory(Provider<UserPassportRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserPassportViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static UserPassportViewModel_Factory create(
      Provider<UserPassportRepository> repositoryProvider) {
    return new UserPassportViewModel_Factory(repositoryProvider);
  }

  public static UserPassportViewModel_Factory create(
      javax.inject.Provider<UserPassportRepository> repositoryProvider) {
    return new UserPassportViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static UserPassportViewModel newInstance(UserPassportRepository repository) {
    return new UserPassportViewModel(repository);
  }
}
