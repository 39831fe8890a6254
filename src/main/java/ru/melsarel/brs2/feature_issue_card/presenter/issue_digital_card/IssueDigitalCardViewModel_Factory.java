/*
 * Makes IssueDigitalCardViewModel objects from three providers: navigation dependencies, the card
 * repository and a FileHelp helper. A create overload wraps or passes the providers into a new
 * factory. get() takes one value from each provider in constructor order and passes them to
 * newInstance, which calls the view-model constructor. No object is cached here, so every get()
 * call returns a new view model, and its arguments are as fresh as the providers make them.
 */
package ru.melsarel.brs2.feature_issue_card.presenter.issue_digital_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_issue_card.domain.IssueCardRepository;
import ru.melsarel.brs2.feature_issue_card.navigation.IssueCardNavDependencies;
import ru.melsarel.brs2.utils.help_function.FileHelp;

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
public final class IssueDigitalCardViewModel_Factory implements Factory<IssueDigitalCardViewModel> {
  private final Provider<IssueCardNavDependencies> navigationProvider;

  private final Provider<IssueCardRepository> repositoryProvider;

  // Source of the FileHelp helper, which is the third constructor argument and is fetched last in
  // get().
  private final Provider<FileHelp> fileHelpProvider;

  public IssueDigitalCardViewModel_Factory(Provider<IssueCardNavDependencies> navigationProvider,
      Provider<IssueCardRepository> repositoryProvider, Provider<FileHelp> fileHelpProvider) {
    this.navigationProvider = navigationProvider;
    this.repositoryProvider = repositoryProvider;
    this.fileHelpProvider = fileHelpProvider;
  }

  @Override
  public IssueDigitalCardViewModel get() {
    // Providers are queried in order: navigation, repository, fileHelp. No null check is made, so
    // whatever each one returns goes straight to the constructor.
    return newInstance(navigationProvider.get(), repositoryProvider.get(), fileHelpProvider.get());
  }

  // Adapts each javax.inject provider with Providers.asDaggerProvider so that all three fields
  // share one provider type.
  public static IssueDigitalCardViewModel_Factory create(
      javax.inject.Provider<IssueCardNavDependencies> navigationProvider,
      javax.inject.Provider<IssueCardRepository> repositoryProvider,
      javax.inject.Provider<FileHelp> fileHelpProvider) {
    return new IssueDigitalCardViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(fileHelpProvider));
  }

  // Stores the given providers unchanged, without wrapping.
  public static IssueDigitalCardViewModel_Factory create(
      Provider<IssueCardNavDependencies> navigationProvider,
      Provider<IssueCardRepository> repositoryProvider, Provider<FileHelp> fileHelpProvider) {
    return new IssueDigitalCardViewModel_Factory(navigationProvider, repositoryProvider, fileHelpProvider);
  }

  // Constructs the view model directly. The argument order must match the constructor: navigation,
  // repository, fileHelp.
  public static IssueDigitalCardViewModel newInstance(IssueCardNavDependencies navigation,
      IssueCardRepository repository, FileHelp fileHelp) {
    return new IssueDigitalCardViewModel(navigation, repository, fileHelp);
  }
}
