/*
 * Injects QuickActionsForProductFragment's viewModelFactory: the stored provider is read each time
 * injectMembers runs, and the static setter writes the result into the fragment's field.
 */
package ru.melsarel.brs2.featureMain.ui.my_bank;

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
    "rawtypes"
})
public final class QuickActionsForProductFragment_MembersInjector implements MembersInjector<QuickActionsForProductFragment> {
  // The only dependency, and final, so one injector instance always reads the same provider.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public QuickActionsForProductFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QuickActionsForProductFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Equivalent to calling the public constructor; both keep the provider as given.
    return new QuickActionsForProductFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<QuickActionsForProductFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new QuickActionsForProductFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(QuickActionsForProductFragment instance) {
    // Calling injectMembers twice asks the provider twice and overwrites the field with the second
    // value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.featureMain.ui.my_bank.QuickActionsForProductFragment.viewModelFactory")
  public static void injectViewModelFactory(QuickActionsForProductFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Can be called alone to set the field without a provider, for example with a factory built by
    // hand.
    instance.viewModelFactory = viewModelFactory;
  }
}
