/*
 * Fills the viewModelFactory field of a SbpPaymentRouterFragment after the fragment has been
 * created elsewhere. injectMembers turns the stored provider into a DoubleCheck Lazy and hands it
 * to the static injectViewModelFactory, which writes the field. The fragment thus receives a
 * deferred handle, and the view model factory is only requested when the fragment first calls get.
 */
package ru.melsarel.brs2.feature_qr_code_payments.ui;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.feature_qr_code_payments.presenter.SbpPaymentRouterViewModel;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SbpPaymentRouterFragment_MembersInjector implements MembersInjector<SbpPaymentRouterFragment> {
  private final Provider<SbpPaymentRouterViewModel.Factory> viewModelFactoryProvider;

  public SbpPaymentRouterFragment_MembersInjector(
      Provider<SbpPaymentRouterViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SbpPaymentRouterFragment> create(
      Provider<SbpPaymentRouterViewModel.Factory> viewModelFactoryProvider) {
    return new SbpPaymentRouterFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<SbpPaymentRouterFragment> create(
      javax.inject.Provider<SbpPaymentRouterViewModel.Factory> viewModelFactoryProvider) {
    // The javax.inject.Provider is wrapped so the constructor and field use Dagger's Provider
    // type.
    return new SbpPaymentRouterFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(SbpPaymentRouterFragment instance) {
    // The Lazy keeps the first value its get returns, so repeated get calls yield the same
    // factory.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_qr_code_payments.ui.SbpPaymentRouterFragment.viewModelFactory")
  public static void injectViewModelFactory(SbpPaymentRouterFragment instance,
      Lazy<SbpPaymentRouterViewModel.Factory> viewModelFactory) {
    // Assigned directly, so the field must be visible to this package rather than private.
    instance.viewModelFactory = viewModelFactory;
  }
}
