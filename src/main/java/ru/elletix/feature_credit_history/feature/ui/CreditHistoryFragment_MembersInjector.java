/*
 * Sets the viewModelFactory field of CreditHistoryFragment when Dagger injects it. The factory is
 * fetched from its provider on each injectMembers call and written straight into the field. The
 * two create overloads differ only in whether a javax.inject provider must first be wrapped.
 */
package ru.elletix.feature_credit_history.feature.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditHistoryFragment_MembersInjector implements MembersInjector<CreditHistoryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CreditHistoryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreditHistoryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CreditHistoryFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<CreditHistoryFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CreditHistoryFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(CreditHistoryFragment instance) {
    // Resolved eagerly on every call, so a fragment injected twice holds whatever the provider
    // returned the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Public and static so a single field can be set without building an injector.
  @InjectedFieldSignature("ru.elletix.feature_credit_history.feature.ui.CreditHistoryFragment.viewModelFactory")
  public static void injectViewModelFactory(CreditHistoryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
