/*
 * Builds AdditionalConditionsViewModel instances for dependency injection from a single
 * IssueCardNavDependencies provider. Callers get the factory through either create overload and
 * then call get, which resolves the navigation provider and hands the result to newInstance.
 * Nothing is cached here, so each get call constructs a new view model.
 */
package ru.melsarel.brs2.feature_issue_card.presenter.issue_credit_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_issue_card.navigation.IssueCardNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AdditionalConditionsViewModel_Factory implements Factory<AdditionalConditionsViewModel> {
  // Kept unresolved and queried only inside get, so a null or failing provider shows up when get
  // runs, not when the factory is built.
  private final Provider<IssueCardNavDependencies> navigationProvider;

  public AdditionalConditionsViewModel_Factory(
      Provider<IssueCardNavDependencies> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public AdditionalConditionsViewModel get() {
    return newInstance(navigationProvider.get());
  }

  public static AdditionalConditionsViewModel_Factory create(
      javax.inject.Provider<IssueCardNavDependencies> navigationProvider) {
    return new AdditionalConditionsViewModel_Factory(Providers.asDaggerProvider(navigationProvider));
  }

  public static AdditionalConditionsViewModel_Factory create(
      Provider<IssueCardNavDependencies> navigationProvider) {
    return new AdditionalConditionsViewModel_Factory(navigationProvider);
  }

  public static AdditionalConditionsViewModel newInstance(IssueCardNavDependencies navigation) {
    return new AdditionalConditionsViewModel(navigation);
  }
}
