/*
 * Fills the viewModelFactory field of a ChangePaymentDateFragment for Dagger. injectMembers takes
 * one ViewModelProvider.Factory from the stored provider and assigns it through the static
 * injectViewModelFactory.
 */
package ru.melsarel.brs2.feature_change_credit_payment_date.feature.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChangePaymentDateFragment_MembersInjector implements MembersInjector<ChangePaymentDateFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ChangePaymentDateFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChangePaymentDateFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ChangePaymentDateFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Overload for javax.inject providers, which are wrapped into Dagger's Provider before use.
   */
  public static MembersInjector<ChangePaymentDateFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ChangePaymentDateFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(ChangePaymentDateFragment instance) {
    // The provider is queried on every injection. Injecting the same fragment twice replaces the
    // field with whatever the provider yields the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_change_credit_payment_date.feature.ui.ChangePaymentDateFragment.viewModelFactory")
  public static void injectViewModelFactory(ChangePaymentDateFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is assigned directly, so viewModelFactory must not be private in the fragment. The
    // annotation above records which field this method sets.
    instance.viewModelFactory = viewModelFactory;
  }
}
