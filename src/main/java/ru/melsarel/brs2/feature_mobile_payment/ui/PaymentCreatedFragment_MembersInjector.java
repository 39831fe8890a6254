/*
 * Gives a PaymentCreatedFragment a lazy handle to a PaymentCreatedViewModel.Factory in its
 * viewModelFactory field. injectMembers wraps the stored provider in DoubleCheck.lazy, so nothing
 * is built at injection time. The factory is obtained on the fragment's first get call, and that
 * same instance is returned afterward. The create overloads accept javax.inject or Dagger
 * providers, adapting the former.
 */
package ru.melsarel.brs2.feature_mobile_payment.ui;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.feature_mobile_payment.presenter.PaymentCreatedViewModel;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentCreatedFragment_MembersInjector implements MembersInjector<PaymentCreatedFragment> {
  private final Provider<PaymentCreatedViewModel.Factory> viewModelFactoryProvider;

  public PaymentCreatedFragment_MembersInjector(
      Provider<PaymentCreatedViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentCreatedFragment> create(
      javax.inject.Provider<PaymentCreatedViewModel.Factory> viewModelFactoryProvider) {
    return new PaymentCreatedFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<PaymentCreatedFragment> create(
      Provider<PaymentCreatedViewModel.Factory> viewModelFactoryProvider) {
    return new PaymentCreatedFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentCreatedFragment instance) {
    // A fresh Lazy is made per call, so injecting the same fragment again replaces the handle and
    // may resolve a different factory.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_mobile_payment.ui.PaymentCreatedFragment.viewModelFactory")
  public static void injectViewModelFactory(PaymentCreatedFragment instance,
      Lazy<PaymentCreatedViewModel.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
