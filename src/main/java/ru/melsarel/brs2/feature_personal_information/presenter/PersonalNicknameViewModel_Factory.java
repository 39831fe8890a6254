/*
 * Creates PersonalNicknameViewModel objects from a single repository provider. get() takes one
 * repository value and passes it to newInstance, which calls the constructor, so each call gives a
 * new view model. create accepts either a javax.inject provider, which is wrapped first, or a
 * Dagger provider.
 */
package ru.melsarel.brs2.feature_personal_information.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_personal_information.domain.PersonalInformationRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalNicknameViewModel_Factory implements Factory<PersonalNicknameViewModel> {
  /**
   * The only dependency; asked for a value on every get().
   */
  private final Provider<PersonalInformationRepository> repositoryProvider;

  public PersonalNicknameViewModel_Factory(
      Provider<PersonalInformationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PersonalNicknameViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the javax.inject provider with Providers.asDaggerProvider.
   */
  public static PersonalNicknameViewModel_Factory create(
      javax.inject.Provider<PersonalInformationRepository> repositoryProvider) {
    return new PersonalNicknameViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static PersonalNicknameViewModel_Factory create(
      Provider<PersonalInformationRepository> repositoryProvider) {
    return new PersonalNicknameViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds directly from a repository already in hand.
   */
  public static PersonalNicknameViewModel newInstance(PersonalInformationRepository repository) {
    return new PersonalNicknameViewModel(repository);
  }
}
