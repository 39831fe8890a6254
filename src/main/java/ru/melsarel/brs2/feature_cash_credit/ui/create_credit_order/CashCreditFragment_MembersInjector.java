/*
 * Sets the viewModelFactory field of a CashCreditFragment. injectMembers asks the stored provider
 * for a factory and passes it to the static injectViewModelFactory, which assigns it. Either
 * create overload yields an injector, and the one taking a javax.inject.Provider wraps its
 * argument first.
 */
package ru.melsarel.brs2.feature_cash_credit.ui.create_credit_order;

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
public final class CashCreditFragment_MembersInjector implements MembersInjector<CashCreditFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CashCreditFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // No null check is made here, so a null provider only surfaces as a NullPointerException at
    // the first injectMembers call.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CashCreditFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CashCreditFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<CashCreditFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CashCreditFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(CashCreditFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_cash_credit.ui.create_credit_order.CashCreditFragment.viewModelFactory")
  public static void injectViewModelFactory(CashCreditFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
