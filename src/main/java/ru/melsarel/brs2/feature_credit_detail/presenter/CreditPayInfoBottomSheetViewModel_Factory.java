/*
 * Creates CreditPayInfoBottomSheetViewModel objects for the Dagger graph from one held provider of
 * CreditDetailNavDependencies. get() resolves that provider and passes the result to newInstance,
 * which calls the constructor. The two create overloads differ only in provider type: a
 * javax.inject.Provider is first wrapped by Providers.asDaggerProvider, and a Dagger Provider is
 * stored as is.
 */
package ru.melsarel.brs2.feature_credit_detail.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_credit_detail.navigation.CreditDetailNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class CreditPayInfoBottomSheetViewModel_Factory implements Factory<CreditPayInfoBottomSheetViewModel> {
  private final Provider<CreditDetailNavDependencies> navigationProvider;

  public CreditPayInfoBottomSheetViewModel_Factory(
      Provider<CreditDetailNavDependencies> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public CreditPayInfoBottomSheetViewModel get() {
    // Nothing is cached, so each call builds a new view model; the navigation value is re-read
    // from the provider every time.
    return newInstance(navigationProvider.get());
  }

  public static CreditPayInfoBottomSheetViewModel_Factory create(
      javax.inject.Provider<CreditDetailNavDependencies> navigationProvider) {
    return new CreditPayInfoBottomSheetViewModel_Factory(Providers.asDaggerProvider(navigationProvider));
  }

  public static CreditPayInfoBottomSheetViewModel_Factory create(
      Provider<CreditDetailNavDependencies> navigationProvider) {
    return new CreditPayInfoBottomSheetViewModel_Factory(navigationProvider);
  }

  // Builds the view model from a dependency that is already resolved, with no provider involved;
  // get() delegates here.
  public static CreditPayInfoBottomSheetViewModel newInstance(
      CreditDetailNavDependencies navigation) {
    return new CreditPayInfoBottomSheetViewModel(navigation);
  }
}
