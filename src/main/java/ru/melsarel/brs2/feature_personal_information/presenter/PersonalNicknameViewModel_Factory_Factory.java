/*
 * Supplies PersonalNicknameViewModel.Factory instances that carry the repository provider itself,
 * not a repository taken from it. Each get() builds a new nested factory around the same provider
 * and leaves it to that nested factory to decide when the repository is obtained.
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
public final class PersonalNicknameViewModel_Factory_Factory implements Factory<PersonalNicknameViewModel.Factory> {
  /**
   * Never resolved in this class.
   */
  private final Provider<PersonalInformationRepository> repositoryProvider;

  public PersonalNicknameViewModel_Factory_Factory(
      Provider<PersonalInformationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The Dagger provider is passed where javax.inject.Provider is declared, which is valid because
   * Dagger's Provider extends that interface.
   */
  @Override
  public PersonalNicknameViewModel.Factory get() {
    return newInstance(repositoryProvider);
  }

  /**
   * Adapts a javax.inject provider before construction.
   */
  public static PersonalNicknameViewModel_Factory_Factory create(
      javax.inject.Provider<PersonalInformationRepository> repositoryProvider) {
    return new PersonalNicknameViewModel_Factory_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static PersonalNicknameViewModel_Factory_Factory create(
      Provider<PersonalInformationRepository> repositoryProvider) {
    return new PersonalNicknameViewModel_Factory_Factory(repositoryProvider);
  }

  /**
   * Wraps the provider in the nested factory without resolving it.
   */
  public static PersonalNicknameViewModel.Factory newInstance(
      javax.inject.Provider<PersonalInformationRepository> repositoryProvider) {
    return new PersonalNicknameViewModel.Factory(repositoryProvider);
  }
}
