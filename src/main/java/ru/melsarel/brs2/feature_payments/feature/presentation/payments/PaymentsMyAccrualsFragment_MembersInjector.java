/*
 * Sets the viewModelFactory field of a PaymentsMyAccrualsFragment from a provider held by this
 * injector. A create overload or the public constructor stores the provider once. Each
 * injectMembers call then takes one ViewModelFactory from it and passes it to the static
 * injectViewModelFactory, which does the actual field write. That static helper can also be called
 * on its own with a ready value, bypassing the provider.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.utils.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class PaymentsMyAccrualsFragment_MembersInjector implements MembersInjector<PaymentsMyAccrualsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PaymentsMyAccrualsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentsMyAccrualsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PaymentsMyAccrualsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentsMyAccrualsFragment instance) {
    // The provider is queried on every call, so injecting two fragments makes two get() calls. A
    // null provider fails here with a NullPointerException, not at construction.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentsMyAccrualsFragment.viewModelFactory")
  public static void injectViewModelFactory(PaymentsMyAccrualsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<PaymentsMyAccrualsFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    // This overload accepts a javax.inject.Provider and wraps it with Providers.asDaggerProvider,
    // so both create paths end in the same constructor and behave alike.
    return new PaymentsMyAccrualsFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }
}
