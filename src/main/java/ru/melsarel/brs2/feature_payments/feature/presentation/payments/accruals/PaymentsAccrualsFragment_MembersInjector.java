/*
 * Supplies a PaymentsAccrualsFragment with its viewModelFactory. The injector holds a single
 * provider. injectMembers reads one ViewModelFactory from that provider and routes it through the
 * static injectViewModelFactory, the only place the field is written. Two create overloads exist:
 * one takes the library's own Provider type, and the other takes javax.inject.Provider and wraps
 * it first.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.accruals;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.utils.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class PaymentsAccrualsFragment_MembersInjector implements MembersInjector<PaymentsAccrualsFragment> {
  /**
   * Final and set once, so one injector always draws from the same provider for every fragment it
   * injects.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PaymentsAccrualsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentsAccrualsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PaymentsAccrualsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentsAccrualsFragment instance) {
    // A null instance or a null provider throws a NullPointerException here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_payments.feature.presentation.payments.accruals.PaymentsAccrualsFragment.viewModelFactory")
  public static void injectViewModelFactory(PaymentsAccrualsFragment instance,
      ViewModelFactory viewModelFactory) {
    // The field is assigned without validation, so whatever the caller passes, including null,
    // ends up on the fragment.
    instance.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<PaymentsAccrualsFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PaymentsAccrualsFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }
}
