/*
 * Creates CurrentRatePromotionInfoViewModel instances whose only dependency is an
 * AccountDetailNavDependencies object. get resolves the navigation dependency from the stored
 * provider on every call and passes it to newInstance, so each call returns a new view model. The
 * navigation object is shared between view models only if the provider returns the same instance.
 */
package ru.melsarel.brs2.feature_account_detail.presentation.accountSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_account_detail.navigation.AccountDetailNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurrentRatePromotionInfoViewModel_Factory implements Factory<CurrentRatePromotionInfoViewModel> {
  private final Provider<AccountDetailNavDependencies> navigationProvider;

  public CurrentRatePromotionInfoViewModel_Factory(
      Provider<AccountDetailNavDependencies> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public CurrentRatePromotionInfoViewModel get() {
    return newInstance(navigationProvider.get());
  }

  /**
   * The two create overloads accept either provider type; the javax.inject one is adapted with
   * Providers.asDaggerProvider before it reaches the constructor.
   */
  public static CurrentRatePromotionInfoViewModel_Factory create(
      javax.inject.Provider<AccountDetailNavDependencies> navigationProvider) {
    return new CurrentRatePromotionInfoViewModel_Factory(Providers.asDaggerProvider(navigationProvider));
  }

  public static CurrentRatePromotionInfoViewModel_Factory create(
      Provider<AccountDetailNavDependencies> navigationProvider) {
    return new CurrentRatePromotionInfoViewModel_Factory(navigationProvider);
  }

  public static CurrentRatePromotionInfoViewModel newInstance(
      AccountDetailNavDependencies navigation) {
    return new CurrentRatePromotionInfoViewModel(navigation);
  }
}
