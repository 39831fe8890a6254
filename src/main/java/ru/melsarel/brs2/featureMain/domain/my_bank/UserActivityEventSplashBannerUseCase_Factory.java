/*
 * Supplies UserActivityEventSplashBannerUseCase objects by resolving a MyBankRepository from the
 * held provider and constructing a new use case around it through newInstance.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope or qualifier is recorded, so each request for this type goes through get() and receives
 * a new object unless something wrapping this factory caches it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserActivityEventSplashBannerUseCase_Factory implements Factory<UserActivityEventSplashBannerUseCase> {
  private final Provider<MyBankRepository> repositoryProvider;

  public UserActivityEventSplashBannerUseCase_Factory(Provider<MyBankRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserActivityEventSplashBannerUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UserActivityEventSplashBannerUseCase_Factory create(
      javax.inject.Provider<MyBankRepository> repositoryProvider) {
    // Adapts a javax.inject provider to the Dagger internal Provider stored in the field.
    return new UserActivityEventSplashBannerUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static UserActivityEventSplashBannerUseCase_Factory create(
      Provider<MyBankRepository> repositoryProvider) {
    return new UserActivityEventSplashBannerUseCase_Factory(repositoryProvider);
  }

  // The repository is forwarded as is, with no validation here.
  public static UserActivityEventSplashBannerUseCase newInstance(MyBankRepository repository) {
    return new UserActivityEventSplashBannerUseCase(repository);
  }
}
