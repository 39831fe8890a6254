/*
 * Injects the viewModelFactory field of a PaymentRegionFiltersFragment created outside Dagger. A
 * ViewModelFactory provider is kept from construction. Each injectMembers call resolves it and
 * passes the value to the static injectViewModelFactory, which writes the field. Because that
 * method needs no injector instance, it can also be called on its own with a ready factory,
 * bypassing the provider.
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
public final class PaymentRegionFiltersFragment_MembersInjector implements MembersInjector<PaymentRegionFiltersFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PaymentRegionFiltersFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentRegionFiltersFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PaymentRegionFiltersFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<PaymentRegionFiltersFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PaymentRegionFiltersFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(PaymentRegionFiltersFragment instance) {
    // The provider is asked anew on each call, so two injections can give different factories if
    // the binding creates a new one each time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentRegionFiltersFragment.viewModelFactory")
  public static void injectViewModelFactory(PaymentRegionFiltersFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
