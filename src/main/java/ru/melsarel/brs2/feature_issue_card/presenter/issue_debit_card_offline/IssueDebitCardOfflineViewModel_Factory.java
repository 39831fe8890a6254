/*
 * Builds IssueDebitCardOfflineViewModel objects from two providers, one for the navigation
 * dependencies and one for the card repository. A create overload stores the providers in a new
 * factory, get() takes one value from each and passes them to newInstance, and newInstance calls
 * the view-model constructor. The factory keeps no built object, so every get() call makes a
 * separate view model.
 */
package ru.melsarel.brs2.feature_issue_card.presenter.issue_debit_card_offline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_issue_card.domain.IssueCardRepository;
import ru.melsarel.brs2.feature_issue_card.navigation.IssueCardNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class IssueDebitCardOfflineViewModel_Factory implements Factory<IssueDebitCardOfflineViewModel> {
  // Asked for a value once on every get() call. It is never replaced after construction.
  private final Provider<IssueCardNavDependencies> navigationProvider;

  private final Provider<IssueCardRepository> repositoryProvider;

  public IssueDebitCardOfflineViewModel_Factory(
      Provider<IssueCardNavDependencies> navigationProvider,
      Provider<IssueCardRepository> repositoryProvider) {
    this.navigationProvider = navigationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IssueDebitCardOfflineViewModel get() {
    // Java evaluates arguments left to right, so the navigation provider is queried before the
    // repository provider. If the first throws, the second is never asked.
    return newInstance(navigationProvider.get(), repositoryProvider.get());
  }

  // Takes javax.inject providers and wraps each one through Providers.asDaggerProvider before it
  // is stored.
  public static IssueDebitCardOfflineViewModel_Factory create(
      javax.inject.Provider<IssueCardNavDependencies> navigationProvider,
      javax.inject.Provider<IssueCardRepository> repositoryProvider) {
    return new IssueDebitCardOfflineViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(repositoryProvider));
  }

  public static IssueDebitCardOfflineViewModel_Factory create(
      Provider<IssueCardNavDependencies> navigationProvider,
      Provider<IssueCardRepository> repositoryProvider) {
    return new IssueDebitCardOfflineViewModel_Factory(navigationProvider, repositoryProvider);
  }

  // Builds the view model from values already in hand. get() goes through here, and a caller
  // holding both objects can skip the providers.
  public static IssueDebitCardOfflineViewModel newInstance(IssueCardNavDependencies navigation,
      IssueCardRepository repository) {
    return new IssueDebitCardOfflineViewModel(navigation, repository);
  }
}
