/*
 * Assembles a LivingAddressViewModel from nine dependencies: six lookups named for address levels
 * from countries down to streets, a reader of the user's personal information, an address updater,
 * and navigation. The factory holds only providers. Each get() resolves all nine and hands them to
 * newInstance, which calls the view model constructor with the same parameter order. The two
 * create overloads differ only in whether the incoming providers are javax.inject ones that must
 * first be wrapped into Dagger providers.
 */
package ru.melsarel.brs2.feature_personal_information.presenter.living_address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_personal_information.domain.GetUserPersonalInformation;
import ru.melsarel.brs2.feature_personal_information.domain.living_address.GetCities;
import ru.melsarel.brs2.feature_personal_information.domain.living_address.GetCountries;
import ru.melsarel.brs2.feature_personal_information.domain.living_address.GetDistricts;
import ru.melsarel.brs2.feature_personal_information.domain.living_address.GetRegions;
import ru.melsarel.brs2.feature_personal_information.domain.living_address.GetSettlements;
import ru.melsarel.brs2.feature_personal_information.domain.living_address.GetStreets;
import ru.melsarel.brs2.feature_personal_information.domain.living_address.UpdatePersonalAddress;
import ru.melsarel.brs2.feature_personal_information.navigation.PersonalInformationNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LivingAddressViewModel_Factory implements Factory<LivingAddressViewModel> {
  // The nine provider fields match the constructor parameters one to one. Adding a view model
  // dependency therefore needs a new field, a new parameter in the constructor and in both create
  // overloads, and a matching argument in get() and newInstance.
  private final Provider<GetCountries> getCountriesProvider;

  private final Provider<GetRegions> getRegionsProvider;

  private final Provider<GetDistricts> getDistrictsProvider;

  private final Provider<GetCities> getCitiesProvider;

  private final Provider<GetSettlements> getSettlementsProvider;

  private final Provider<GetStreets> getStreetsProvider;

  private final Provider<GetUserPersonalInformation> getUserPersonalInformationProvider;

  private final Provider<UpdatePersonalAddress> updatePersonalAddressProvider;

  private final Provider<PersonalInformationNavDependencies> navigationProvider;

  // Each provider is stored as given, with no null check, so a missing provider is reported only
  // when get() first calls it.
  public LivingAddressViewModel_Factory(Provider<GetCountries> getCountriesProvider,
      Provider<GetRegions> getRegionsProvider, Provider<GetDistricts> getDistrictsProvider,
      Provider<GetCities> getCitiesProvider, Provider<GetSettlements> getSettlementsProvider,
      Provider<GetStreets> getStreetsProvider,
      Provider<GetUserPersonalInformation> getUserPersonalInformationProvider,
      Provider<UpdatePersonalAddress> updatePersonalAddressProvider,
      Provider<PersonalInformationNavDependencies> navigationProvider) {
    this.getCountriesProvider = getCountriesProvider;
    this.getRegionsProvider = getRegionsProvider;
    this.getDistrictsProvider = getDistrictsProvider;
    this.getCitiesProvider = getCitiesProvider;
    this.getSettlementsProvider = getSettlementsProvider;
    this.getStreetsProvider = getStreetsProvider;
    this.getUserPersonalInformationProvider = getUserPersonalInformationProvider;
    this.updatePersonalAddressProvider = updatePersonalAddressProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public LivingAddressViewModel get() {
    // Providers are called left to right, getCountriesProvider first and navigationProvider last.
    // If one of them throws, the later ones are not called and no view model is created. A
    // successful call returns a fresh view model, since nothing is cached here.
    return newInstance(getCountriesProvider.get(), getRegionsProvider.get(), getDistrictsProvider.get(), getCitiesProvider.get(), getSettlementsProvider.get(), getStreetsProvider.get(), getUserPersonalInformationProvider.get(), updatePersonalAddressProvider.get(), navigationProvider.get());
  }

  // Every one of the nine javax.inject providers goes through Providers.asDaggerProvider before
  // reaching the constructor, and the argument order stays unchanged.
  public static LivingAddressViewModel_Factory create(
      javax.inject.Provider<GetCountries> getCountriesProvider,
      javax.inject.Provider<GetRegions> getRegionsProvider,
      javax.inject.Provider<GetDistricts> getDistrictsProvider,
      javax.inject.Provider<GetCities> getCitiesProvider,
      javax.inject.Provider<GetSettlements> getSettlementsProvider,
      javax.inject.Provider<GetStreets> getStreetsProvider,
      javax.inject.Provider<GetUserPersonalInformation> getUserPersonalInformationProvider,
      javax.inject.Provider<UpdatePersonalAddress> updatePersonalAddressProvider,
      javax.inject.Provider<PersonalInformationNavDependencies> navigationProvider) {
    return new LivingAddressViewModel_Factory(Providers.asDaggerProvider(getCountriesProvider), Providers.asDaggerProvider(getRegionsProvider), Providers.asDaggerProvider(getDistrictsProvider), Providers.asDaggerProvider(getCitiesProvider), Providers.asDaggerProvider(getSettlementsProvider), Providers.asDaggerProvider(getStreetsProvider), Providers.asDaggerProvider(getUserPersonalInformationProvider), Providers.asDaggerProvider(updatePersonalAddressProvider), Providers.asDaggerProvider(navigationProvider));
  }

  // This overload is for callers that already hold Dagger providers, and it passes them straight
  // through without wrapping.
  public static LivingAddressViewModel_Factory create(Provider<GetCountries> getCountriesProvider,
      Provider<GetRegions> getRegionsProvider, Provider<GetDistricts> getDistrictsProvider,
      Provider<GetCities> getCitiesProvider, Provider<GetSettlements> getSettlementsProvider,
      Provider<GetStreets> getStreetsProvider,
      Provider<GetUserPersonalInformation> getUserPersonalInformationProvider,
      Provider<UpdatePersonalAddress> updatePersonalAddressProvider,
      Provider<PersonalInformationNavDependencies> navigationProvider) {
    return new LivingAddressViewModel_Factory(getCountriesProvider, getRegionsProvider, getDistrictsProvider, getCitiesProvider, getSettlementsProvider, getStreetsProvider, getUserPersonalInformationProvider, updatePersonalAddressProvider, navigationProvider);
  }

  // Builds the view model from values that are already resolved, with no providers involved. get()
  // relies on it, so the argument order here must keep matching the LivingAddressViewModel
  // constructor.
  public static LivingAddressViewModel newInstance(GetCountries getCountries,
      GetRegions getRegions, GetDistricts getDistricts, GetCities getCities,
      GetSettlements getSettlements, GetStreets getStreets,
      GetUserPersonalInformation getUserPersonalInformation,
      UpdatePersonalAddress updatePersonalAddress, PersonalInformationNavDependencies navigation) {
    return new LivingAddressViewModel(getCountries, getRegions, getDistricts, getCities, getSettlements, getStreets, getUserPersonalInformation, updatePersonalAddress, navigation);
  }
}
