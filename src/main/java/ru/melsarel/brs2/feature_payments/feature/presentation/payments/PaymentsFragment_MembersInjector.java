/*
 * Injects the viewModelFactory field of a PaymentsFragment that Dagger did not create. A
 * ViewModelFactory provider is kept from construction. injectMembers resolves it and hands the
 * result to the static injectViewModelFactory, which writes the field directly. The field must
 * therefore be reachable from this package, and it stays unset until injection.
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
public final class PaymentsFragment_MembersInjector implements MembersInjector<PaymentsFragment> {
  /**
   * Not resolved until injectMembers runs.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PaymentsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PaymentsFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<PaymentsFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PaymentsFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(PaymentsFragment instance) {
    // A new lookup on each call: injecting twice asks the provider twice and may set a different
    // factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentsFragment.viewModelFactory")
  public static void injectViewModelFactory(PaymentsFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
