/*
 * Supplies a ClientInfoConfirmationFragment with its viewModelFactory. The injector keeps one
 * provider, and each injectMembers call fetches a factory from it and stores it through the static
 * injectViewModelFactory. Any caller that already holds a ready factory may also call that setter
 * directly.
 */
package ru.melsarel.brs2.feature_cash_credit.ui.credit_data_confirmation;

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
public final class ClientInfoConfirmationFragment_MembersInjector implements MembersInjector<ClientInfoConfirmationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ClientInfoConfirmationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Takes a Dagger provider as it is, while the overload below accepts a javax.inject.Provider and
  // converts it with Providers.asDaggerProvider.
  public static MembersInjector<ClientInfoConfirmationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ClientInfoConfirmationFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<ClientInfoConfirmationFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ClientInfoConfirmationFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(ClientInfoConfirmationFragment instance) {
    // The provider lookup happens on each call, not at construction, so creating the injector does
    // not yet produce a factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Names, in fully qualified form, the field this method writes.
  @InjectedFieldSignature("ru.melsarel.brs2.feature_cash_credit.ui.credit_data_confirmation.ClientInfoConfirmationFragment.viewModelFactory")
  public static void injectViewModelFactory(ClientInfoConfirmationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
