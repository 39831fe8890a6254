/*
 * Injects the viewModelFactory field of a CompleteCreditOrderFragment. Construction only stores a
 * provider. The factory is obtained later, once per injectMembers call, and assigned by the static
 * injectViewModelFactory. Both create overloads reach the same constructor, the javax.inject one
 * after wrapping.
 */
package ru.melsarel.brs2.feature_cash_credit.ui.credit_order_completion;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CompleteCreditOrderFragment_MembersInjector implements MembersInjector<CompleteCreditOrderFragment> {
  // Final and set once in the constructor, so a given injector always draws from the same
  // provider.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CompleteCreditOrderFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CompleteCreditOrderFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CompleteCreditOrderFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<CompleteCreditOrderFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CompleteCreditOrderFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(CompleteCreditOrderFragment instance) {
    // Calling this twice on one fragment fetches a second factory and overwrites the first.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_cash_credit.ui.credit_order_completion.CompleteCreditOrderFragment.viewModelFactory")
  public static void injectViewModelFactory(CompleteCreditOrderFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain assignment with no check, so a null factory is stored as null.
    instance.viewModelFactory = viewModelFactory;
  }
}
