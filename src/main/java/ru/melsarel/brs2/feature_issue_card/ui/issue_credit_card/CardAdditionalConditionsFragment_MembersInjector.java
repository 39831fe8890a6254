/*
 * Sets the view-model factory on a CardAdditionalConditionsFragment. The injector holds one
 * provider and, on each injectMembers call, asks it for a factory and passes the result to the
 * static injectViewModelFactory. That method does the actual assignment and can be used without an
 * injector instance.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CardAdditionalConditionsFragment_MembersInjector implements MembersInjector<CardAdditionalConditionsFragment> {
  /**
   * One provider serves every fragment this injector handles; each fragment triggers its own get()
   * call.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CardAdditionalConditionsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CardAdditionalConditionsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CardAdditionalConditionsFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<CardAdditionalConditionsFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Accepts a javax.inject.Provider and adapts it with Providers.asDaggerProvider, giving the
    // same injector as the other create.
    return new CardAdditionalConditionsFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(CardAdditionalConditionsFragment instance) {
    // The factory is fetched here rather than in the constructor, so each fragment gets whatever
    // the provider returns at the moment of injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card.CardAdditionalConditionsFragment.viewModelFactory")
  public static void injectViewModelFactory(CardAdditionalConditionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment requires the target field to be visible from this package; no null check
    // is made.
    instance.viewModelFactory = viewModelFactory;
  }
}
