/*
 * Creates InsuranceSettingsViewModel objects from a navigation provider. Each get calls that
 * provider and passes the result to newInstance, giving a new view model per call.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_insurance_detail.feature.navigation.InsuranceDetailNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsuranceSettingsViewModel_Factory implements Factory<InsuranceSettingsViewModel> {
  private final Provider<InsuranceDetailNavDependencies> navigationProvider;

  public InsuranceSettingsViewModel_Factory(
      Provider<InsuranceDetailNavDependencies> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public InsuranceSettingsViewModel get() {
    // Navigation is fetched anew on each call, so any null check in the provider runs every time.
    return newInstance(navigationProvider.get());
  }

  public static InsuranceSettingsViewModel_Factory create(
      javax.inject.Provider<InsuranceDetailNavDependencies> navigationProvider) {
    // Wraps a javax.inject provider so both overloads store the same provider type.
    return new InsuranceSettingsViewModel_Factory(Providers.asDaggerProvider(navigationProvider));
  }

  public static InsuranceSettingsViewModel_Factory create(
      Provider<InsuranceDetailNavDependencies> navigationProvider) {
    return new InsuranceSettingsViewModel_Factory(navigationProvider);
  }

  // Builds directly from a ready navigation object.
  public static InsuranceSettingsViewModel newInstance(InsuranceDetailNavDependencies navigation) {
    return new InsuranceSettingsViewModel(navigation);
  }
}
