/*
 * Creates UserContactUseCase objects for Dagger, each wrapping one
 * AddressBookContactInfoRepository. The constructor captures the repository provider and get
 * queries it. get then passes the value to newInstance, which calls the UserContactUseCase
 * constructor.
 */
package ru.melsarel.brs2.feature_contacts.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_contacts.domain.repository.AddressBookContactInfoRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserContactUseCase_Factory implements Factory<UserContactUseCase> {
  private final Provider<AddressBookContactInfoRepository> repositoryProvider;

  public UserContactUseCase_Factory(Provider<AddressBookContactInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserContactUseCase get() {
    // Each call builds a new use case and asks the provider again, so whether the repository is
    // shared depends on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static UserContactUseCase_Factory create(
      javax.inject.Provider<AddressBookContactInfoRepository> repositoryProvider) {
    // Lets callers that hold a javax.inject provider build the factory; the provider is wrapped
    // before it is stored.
    return new UserContactUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static UserContactUseCase_Factory create(
      Provider<AddressBookContactInfoRepository> repositoryProvider) {
    return new UserContactUseCase_Factory(repositoryProvider);
  }

  public static UserContactUseCase newInstance(AddressBookContactInfoRepository repository) {
    return new UserContactUseCase(repository);
  }
}
