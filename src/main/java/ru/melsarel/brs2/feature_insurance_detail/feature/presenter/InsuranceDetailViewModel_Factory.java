/*
 * Creates InsuranceDetailViewModel objects from four providers: the detail use case, file help,
 * navigation and prefs. Each get calls every provider's get in constructor order and passes the
 * results to newInstance, so each call yields a new view model. Whether its inputs are shared or
 * fresh depends on the providers supplied.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.feature_insurance_detail.feature.domain.GetInsuranceDetail;
import ru.melsarel.brs2.feature_insurance_detail.feature.navigation.InsuranceDetailNavDependencies;
import ru.melsarel.brs2.utils.help_function.FileHelp;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsuranceDetailViewModel_Factory implements Factory<InsuranceDetailViewModel> {
  // Stored as given; reuse or recreation of the use case is decided by this provider, not by the
  // factory.
  private final Provider<GetInsuranceDetail> getInsuranceDetailProvider;

  private final Provider<FileHelp> fileHelpProvider;

  private final Provider<InsuranceDetailNavDependencies> navigationProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public InsuranceDetailViewModel_Factory(
      Provider<GetInsuranceDetail> getInsuranceDetailProvider, Provider<FileHelp> fileHelpProvider,
      Provider<InsuranceDetailNavDependencies> navigationProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.getInsuranceDetailProvider = getInsuranceDetailProvider;
    this.fileHelpProvider = fileHelpProvider;
    this.navigationProvider = navigationProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public InsuranceDetailViewModel get() {
    // All four providers are queried on every call, so a failing provider (for example, a null
    // outside service) stops view model creation here.
    return newInstance(getInsuranceDetailProvider.get(), fileHelpProvider.get(), navigationProvider.get(), prefsManagerProvider.get());
  }

  public static InsuranceDetailViewModel_Factory create(
      javax.inject.Provider<GetInsuranceDetail> getInsuranceDetailProvider,
      javax.inject.Provider<FileHelp> fileHelpProvider,
      javax.inject.Provider<InsuranceDetailNavDependencies> navigationProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider) {
    // javax.inject overload: each argument is wrapped before storing, keeping a single field type
    // whichever provider kind the caller holds.
    return new InsuranceDetailViewModel_Factory(Providers.asDaggerProvider(getInsuranceDetailProvider), Providers.asDaggerProvider(fileHelpProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(prefsManagerProvider));
  }

  public static InsuranceDetailViewModel_Factory create(
      Provider<GetInsuranceDetail> getInsuranceDetailProvider, Provider<FileHelp> fileHelpProvider,
      Provider<InsuranceDetailNavDependencies> navigationProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new InsuranceDetailViewModel_Factory(getInsuranceDetailProvider, fileHelpProvider, navigationProvider, prefsManagerProvider);
  }

  // Argument order matches the view model constructor; this lets a view model be built from ready
  // objects without any provider.
  public static InsuranceDetailViewModel newInstance(GetInsuranceDetail getInsuranceDetail,
      FileHelp fileHelp, InsuranceDetailNavDependencies navigation, PrefsManager prefsManager) {
    return new InsuranceDetailViewModel(getInsuranceDetail, fileHelp, navigation, prefsManager);
  }
}
