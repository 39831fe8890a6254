/*
 * Supplies PersonalAddressesViewModel.Factory instances, the nested factory type, rather than view
 * models themselves. The sibling factory resolves its providers on get(); this one passes the two
 * provider objects through unresolved. The nested factory therefore decides when the navigation
 * dependencies and the personal information lookup are actually obtained. Each get() still
 * constructs a new nested factory, and all of them share the same provider instances.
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
public final class PersonalAddressesViewModel_Factory_Factory implements Factory<PersonalAddressesViewModel.Factory> {
  /**
   * Held as a provider and never resolved here; it is forwarded into every nested factory built by
   * get().
   */
  private final Provider<PersonalInformationNavDependencies> navigationProvider;

  private final Provider<GetUserPersonalInformation> getUserPersonalInformationProvider;

  public PersonalAddressesViewModel_Factory_Factory(
      Provider<PersonalInformationNavDependencies> navigationProvider,
      Provider<GetUserPersonalInformation> getUserPersonalInformationProvider) {
    this.navigationProvider = navigationProvider;
    this.getUserPersonalInformationProvider = getUserPersonalInformationProvider;
  }

  /**
   * The Dagger provider fields are passed where javax.inject.Provider is declared, which works
   * because Dagger's internal Provider extends that interface.
   */
  @Override
  public PersonalAddressesViewModel.Factory get() {
    return newInstance(navigationProvider, getUserPersonalInformationProvider);
  }

  /**
   * Wraps javax.inject providers so both overloads end in the same constructor.
   */
  public static PersonalAddressesViewModel_Factory_Factory create(
      javax.inject.Provider<PersonalInformationNavDependencies> navigationProvider,
      javax.inject.Provider<GetUserPersonalInformation> getUserPersonalInformationProvider) {
    return new PersonalAddressesViewModel_Factory_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(getUserPersonalInformationProvider));
  }

  public static PersonalAddressesViewModel_Factory_Factory create(
      Provider<PersonalInformationNavDependencies> navigationProvider,
      Provider<GetUserPersonalInformation> getUserPersonalInformationProvider) {
    return new PersonalAddressesViewModel_Factory_Factory(navigationProvider, getUserPersonalInformationProvider);
  }

  /**
   * The argument order must follow the nested Factory constructor: navigation first, then the
   * lookup.
   */
  public static PersonalAddressesViewModel.Factory newInstance(javax.inject.Provider<PersonalInformationNavDependencies> navigationProvider,
      javax.inject.Provider<GetUserPersonalInformation> getUserPersonalInformationProvider) {
    return new PersonalAddressesViewModel.Factory(navigationProvider, getUserPersonalInformationProvider);
  }
}
