/*
 * Supplies UserInfo objects by resolving a MyBankRepository from the stored provider and passing
 * it to the UserInfo constructor via newInstance.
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
public final class UserInfo_Factory implements Factory<UserInfo> {
  private final Provider<MyBankRepository> repositoryProvider;

  public UserInfo_Factory(Provider<MyBankRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserInfo get() {
    // Builds a new UserInfo on every call; the repository is resolved first.
    return newInstance(repositoryProvider.get());
  }

  public static UserInfo_Factory create(javax.inject.Provider<MyBankRepository> repositoryProvider) {
    // The javax.inject provider is adapted so both create overloads produce the same field type.
    return new UserInfo_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static UserInfo_Factory create(Provider<MyBankRepository> repositoryProvider) {
    return new UserInfo_Factory(repositoryProvider);
  }

  // Callable without the factory when a repository is already available.
  public static UserInfo newInstance(MyBankRepository repository) {
    return new UserInfo(repository);
  }
}
