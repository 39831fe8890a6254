/*
 * Gives a PaymentsSearchByUinFragment its viewModelFactory. The injector is built from a provider,
 * either directly or through a create overload; the javax.inject one is wrapped with
 * Providers.asDaggerProvider. On each injectMembers call the provider yields one ViewModelFactory,
 * which the static injectViewModelFactory assigns to the fragment's field.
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
public final class PaymentsSearchByUinFragment_MembersInjector implements MembersInjector<PaymentsSearchByUinFragment> {
  /**
   * Kept final so the provider chosen at construction serves every later injection.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PaymentsSearchByUinFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentsSearchByUinFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PaymentsSearchByUinFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentsSearchByUinFragment instance) {
    // A fresh get() per call. If the provider or the instance is null, this throws a
    // NullPointerException before any field is written.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_payments.feature.presentation.payments.accruals.PaymentsSearchByUinFragment.viewModelFactory")
  public static void injectViewModelFactory(PaymentsSearchByUinFragment instance,
      ViewModelFactory viewModelFactory) {
    // Direct assignment with no validation; a null factory leaves the field null.
    instance.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<PaymentsSearchByUinFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PaymentsSearchByUinFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }
}
