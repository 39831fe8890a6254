/*
 * Sets the viewModelFactory field of a ConfirmPaymentFragment from a stored ViewModelFactory
 * provider. Unlike the lazily injected fragments, injectMembers calls get on the provider
 * immediately. The factory is therefore resolved at injection time, and any failure while building
 * it shows up there. The create overloads accept javax.inject or Dagger providers, adapting the
 * former.
 */
package ru.melsarel.brs2.feature_mobile_payment.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.utils.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmPaymentFragment_MembersInjector implements MembersInjector<ConfirmPaymentFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ConfirmPaymentFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConfirmPaymentFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ConfirmPaymentFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<ConfirmPaymentFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ConfirmPaymentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConfirmPaymentFragment instance) {
    // There is one get call per injection, and repeated injections receive whatever the provider
    // hands out, shared or new.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_mobile_payment.ui.ConfirmPaymentFragment.viewModelFactory")
  public static void injectViewModelFactory(ConfirmPaymentFragment instance,
      ViewModelFactory viewModelFactory) {
    // This is a direct field write, so the field cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
