/*
 * Gives a CreditShowcaseFragment its viewModelFactory. The injector stores a provider, and
 * injectMembers fetches one factory from it and assigns it through the static
 * injectViewModelFactory.
 */
package ru.melsarel.brs2.feature_cash_credit.ui.showcase;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

/**
 * QualifierMetadata is empty because the only dependency, the factory, is requested without a
 * qualifier.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CreditShowcaseFragment_MembersInjector implements MembersInjector<CreditShowcaseFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CreditShowcaseFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreditShowcaseFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CreditShowcaseFragment_MembersInjector(viewModelFactoryProvider);
  }

  // Wraps a javax.inject.Provider so that the injector stores only Dagger's Provider type.
  public static MembersInjector<CreditShowcaseFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CreditShowcaseFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(CreditShowcaseFragment instance) {
    // Any exception thrown by the provider's get propagates out of this call and leaves the field
    // unchanged.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_cash_credit.ui.showcase.CreditShowcaseFragment.viewModelFactory")
  public static void injectViewModelFactory(CreditShowcaseFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Needs the field to be visible from this class, that is, not private.
    instance.viewModelFactory = viewModelFactory;
  }
}
