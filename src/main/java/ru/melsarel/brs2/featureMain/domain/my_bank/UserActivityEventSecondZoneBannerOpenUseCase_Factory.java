/*
 * Supplies UserActivityEventSecondZoneBannerOpenUseCase objects, each wrapping a MyBankRepository
 * resolved from the stored provider at the moment get() is called. The static create overloads
 * build the factory and newInstance performs the construction.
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
public final class UserActivityEventSecondZoneBannerOpenUseCase_Factory implements Factory<UserActivityEventSecondZoneBannerOpenUseCase> {
  // Held for the factory's lifetime and queried once per get().
  private final Provider<MyBankRepository> repositoryProvider;

  public UserActivityEventSecondZoneBannerOpenUseCase_Factory(
      Provider<MyBankRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserActivityEventSecondZoneBannerOpenUseCase get() {
    // A fresh use case is built per call; no instance is reused.
    return newInstance(repositoryProvider.get());
  }

  public static UserActivityEventSecondZoneBannerOpenUseCase_Factory create(
      javax.inject.Provider<MyBankRepository> repositoryProvider) {
    // Wrapping lets a javax.inject provider fill the Dagger internal Provider field.
    return new UserActivityEventSecondZoneBannerOpenUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static UserActivityEventSecondZoneBannerOpenUseCase_Factory create(
      Provider<MyBankRepository> repositoryProvider) {
    return new UserActivityEventSecondZoneBannerOpenUseCase_Factory(repositoryProvider);
  }

  // Passes the repository straight to the constructor.
  public static UserActivityEventSecondZoneBannerOpenUseCase newInstance(
      MyBankRepository repository) {
    return new UserActivityEventSecondZoneBannerOpenUseCase(repository);
  }
}
