/*
 * Supplies UserActivityEventSecondZoneBannerShowUseCase objects: get() takes a MyBankRepository
 * from the stored provider and passes it to newInstance, which calls the constructor. Its
 * structure matches the open-event factory beside it, differing only in the type built.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserActivityEventSecondZoneBannerShowUseCase_Factory implements Factory<UserActivityEventSecondZoneBannerShowUseCase> {
  // Final, set by the constructor, and read on every get().
  private final Provider<MyBankRepository> repositoryProvider;

  public UserActivityEventSecondZoneBannerShowUseCase_Factory(
      Provider<MyBankRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserActivityEventSecondZoneBannerShowUseCase get() {
    // Nothing is memoised: two calls return two separate instances.
    return newInstance(repositoryProvider.get());
  }

  public static UserActivityEventSecondZoneBannerShowUseCase_Factory create(
      javax.inject.Provider<MyBankRepository> repositoryProvider) {
    // javax.inject providers are adapted; providers already of Dagger's type use the overload
    // below and are stored unchanged.
    return new UserActivityEventSecondZoneBannerShowUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static UserActivityEventSecondZoneBannerShowUseCase_Factory create(
      Provider<MyBankRepository> repositoryProvider) {
    return new UserActivityEventSecondZoneBannerShowUseCase_Factory(repositoryProvider);
  }

  // Direct construction for callers holding a repository.
  public static UserActivityEventSecondZoneBannerShowUseCase newInstance(
      MyBankRepository repository) {
    return new UserActivityEventSecondZoneBannerShowUseCase(repository);
  }
}
