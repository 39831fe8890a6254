/*
 * Fills the view-model factory field of an IssueCardFragment for Dagger. Each injectMembers call
 * takes a factory from the held provider and writes it straight into the fragment through the
 * static injectViewModelFactory, which can also be called on its own.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_card;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class IssueCardFragment_MembersInjector implements MembersInjector<IssueCardFragment> {
  /**
   * Kept for the injector's whole life; get() runs once per injected fragment, so whether
   * fragments share one factory depends on how the provider is bound.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public IssueCardFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IssueCardFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new IssueCardFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Overload for callers holding a javax.inject.Provider: it is wrapped by
   * Providers.asDaggerProvider so the field always has the Dagger provider type.
   */
  public static MembersInjector<IssueCardFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new IssueCardFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(IssueCardFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_issue_card.ui.issue_card.IssueCardFragment.viewModelFactory")
  public static void injectViewModelFactory(IssueCardFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field write, so the fragment's viewModelFactory must stay non-private and in this
    // package; whatever the provider returned, null included, is stored unchecked.
    instance.viewModelFactory = viewModelFactory;
  }
}
