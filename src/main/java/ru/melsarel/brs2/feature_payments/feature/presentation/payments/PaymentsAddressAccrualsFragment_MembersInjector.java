/*
 * Supplies the viewModelFactory field of a PaymentsAddressAccrualsFragment that Dagger does not
 * construct. Construction stores a ViewModelFactory provider. injectMembers resolves it and calls
 * the static injectViewModelFactory, which assigns the field directly. The field must be visible
 * from this package, and fragment code that reads it before injection finds it unset.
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
public final class PaymentsAddressAccrualsFragment_MembersInjector implements MembersInjector<PaymentsAddressAccrualsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PaymentsAddressAccrualsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentsAddressAccrualsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PaymentsAddressAccrualsFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<PaymentsAddressAccrualsFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    // Both create overloads reach the same constructor; this one first adapts a
    // javax.inject.Provider.
    return new PaymentsAddressAccrualsFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(PaymentsAddressAccrualsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentsAddressAccrualsFragment.viewModelFactory")
  public static void injectViewModelFactory(PaymentsAddressAccrualsFragment instance,
      ViewModelFactory viewModelFactory) {
    // Whatever value the provider returned is stored as it is.
    instance.viewModelFactory = viewModelFactory;
  }
}
