/*
 * Supplies UserInfoUseCase objects to Dagger by resolving a UserInfoRepository on each get call.
 * It passes that repository to newInstance, the only constructor call in this class.
 */
package ru.melsarel.brs2.feature_sign.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserInfoUseCase_Factory implements Factory<UserInfoUseCase> {
  private final Provider<UserInfoRepository> repositoryProvider;

  public UserInfoUseCase_Factory(Provider<UserInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserInfoUseCase get() {
    // A new UserInfoUseCase is created per call, and repository sharing is decided by the
    // provider.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Adapts a javax.inject provider to Dagger's Provider type. The overload below accepts one
   * already of that type.
   */
  public static UserInfoUseCase_Factory create(
      javax.inject.Provider<UserInfoRepository> repositoryProvider) {
    return new UserInfoUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static UserInfoUseCase_Factory create(Provider<UserInfoRepository> repositoryProvider) {
    return new UserInfoUseCase_Factory(repositoryProvider);
  }

  public static UserInfoUseCase newInstance(UserInfoRepository repository) {
    return new UserInfoUseCase(repository);
  }
}
