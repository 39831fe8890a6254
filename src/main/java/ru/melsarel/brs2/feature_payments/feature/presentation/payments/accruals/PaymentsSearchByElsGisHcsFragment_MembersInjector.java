/*
 * Populates the viewModelFactory field of a PaymentsSearchByElsGisHcsFragment. The injector wraps
 * one provider. injectMembers obtains a ViewModelFactory from it and delegates the assignment to
 * the static injectViewModelFactory, which callers may also invoke directly when they already have
 * a factory. The second create overload takes a javax.inject.Provider and adapts it through
 * Providers.asDaggerProvider before building the injector.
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
public final class PaymentsSearchByElsGisHcsFragment_MembersInjector implements MembersInjector<PaymentsSearchByElsGisHcsFragment> {
  /**
   * Shared by every injectMembers call on this injector; the stored reference never changes after
   * construction.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PaymentsSearchByElsGisHcsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentsSearchByElsGisHcsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PaymentsSearchByElsGisHcsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentsSearchByElsGisHcsFragment instance) {
    // The value comes straight from the provider with no null check, and it is passed on as is.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_payments.feature.presentation.payments.accruals.PaymentsSearchByElsGisHcsFragment.viewModelFactory")
  public static void injectViewModelFactory(PaymentsSearchByElsGisHcsFragment instance,
      ViewModelFactory viewModelFactory) {
    // Sets only this one field; the fragment's other state is left untouched.
    instance.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<PaymentsSearchByElsGisHcsFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PaymentsSearchByElsGisHcsFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }
}
