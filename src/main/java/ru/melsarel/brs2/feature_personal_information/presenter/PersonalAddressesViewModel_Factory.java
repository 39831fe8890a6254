/*
 * Builds PersonalAddressesViewModel objects for Dagger from two providers, one for navigation
 * dependencies and one for the personal information lookup. Callers get the factory through either
 * create overload. Each get() then resolves both providers and hands the values to newInstance,
 * which calls the view model constructor. Nothing is cached here, so every get() yields a fresh
 * view model and asks both providers again.
 */
package ru.melsarel.brs2.feature_personal_information.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_personal_information.domain.GetUserPersonalInformation;
import ru.melsarel.brs2.feature_personal_information.navigation.PersonalInformationNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalAddressesViewModel_Factory implements Factory<PersonalAddressesViewModel> {
  /**
   * Resolved on each get(); whether the same navigation object comes back depends on how the
   * provider is bound.
   */
  private final Provider<PersonalInformationNavDependencies> navigationProvider;

  private final Provider<GetUserPersonalInformation> getUserPersonalInformationProvider;

  public PersonalAddressesViewModel_Factory(
      Provider<PersonalInformationNavDependencies> navigationProvider,
      Provider<GetUserPersonalInformation> getUserPersonalInformationProvider) {
    this.navigationProvider = navigationProvider;
    this.getUserPersonalInformationProvider = getUserPersonalInformationProvider;
  }

  /**
   * Resolves navigation first, then the personal information lookup, matching the constructor's
   * parameter order.
   */
  @Override
  public PersonalAddressesViewModel get() {
    return newInstance(navigationProvider.get(), getUserPersonalInformationProvider.get());
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider so both overloads reach the same
   * constructor.
   */
  public static PersonalAddressesViewModel_Factory create(
      javax.inject.Provider<PersonalInformationNavDependencies> navigationProvider,
      javax.inject.Provider<GetUserPersonalInformation> getUserPersonalInformationProvider) {
    return new PersonalAddressesViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(getUserPersonalInformationProvider));
  }

  /**
   * Takes Dagger providers as they are, without wrapping.
   */
  public static PersonalAddressesViewModel_Factory create(
      Provider<PersonalInformationNavDependencies> navigationProvider,
      Provider<GetUserPersonalInformation> getUserPersonalInformationProvider) {
    return new PersonalAddressesViewModel_Factory(navigationProvider, getUserPersonalInformationProvider);
  }

  /**
   * Constructs the view model directly from already resolved values, skipping the providers; get()
   * also routes through here.
   */
  public static PersonalAddressesViewModel newInstance(PersonalInformationNavDependencies navigation,
      GetUserPersonalInformation getUserPersonalInformation) {
    return new PersonalAddressesViewModel(navigation, getUserPersonalInformation);
  }
}
