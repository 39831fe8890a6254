/*
 * Fills SelectBankFragment's viewModelFactory field during Dagger members injection. The provider
 * of the ViewModelProvider.Factory is held from construction. injectMembers resolves it on each
 * call and hands the value to the static injectViewModelFactory, which writes the field directly,
 * so that field has to stay visible to this package. The create overloads differ only in whether a
 * javax.inject provider is first wrapped as a Dagger provider.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.ui;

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
public final class SelectBankFragment_MembersInjector implements MembersInjector<SelectBankFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SelectBankFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SelectBankFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SelectBankFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<SelectBankFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SelectBankFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectBankFragment instance) {
    // The provider is read on every injection, so two fragments share one factory only if the
    // provider returns the same object each time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_transfer_by_phone.feature.ui.SelectBankFragment.viewModelFactory")
  public static void injectViewModelFactory(SelectBankFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
