/*
 * Supplies a CreateRegularPayFragment with its ViewModelFactory and a deferred source of OtpDialog
 * instances. After construction via create, each injectMembers call runs two steps in order: get
 * is called on the factory provider and the result is assigned, then the OtpDialog provider is
 * assigned unchanged. Both setters are public and static, so a component or test can set either
 * field without building the injector.
 */
package ru.melsarel.brs2.feature_payments_help.ui.regular_payment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.utils.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class CreateRegularPayFragment_MembersInjector implements MembersInjector<CreateRegularPayFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<OtpDialog> otpDialogProvider;

  /**
   * Stores both providers without calling them, so nothing is resolved until injectMembers runs. A
   * null factory provider only fails there, with a NullPointerException on get, while a null
   * OtpDialog provider is simply stored.
   */
  public CreateRegularPayFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  public static MembersInjector<CreateRegularPayFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    return new CreateRegularPayFragment_MembersInjector(viewModelFactoryProvider, otpDialogProvider);
  }

  public static MembersInjector<CreateRegularPayFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    return new CreateRegularPayFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(otpDialogProvider));
  }

  @Override
  public void injectMembers(CreateRegularPayFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectOtpDialog(instance, otpDialogProvider);
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_payments_help.ui.regular_payment.CreateRegularPayFragment.viewModelFactory")
  public static void injectViewModelFactory(CreateRegularPayFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The fragment receives the provider, not a dialog, so each call it makes to get is served by
   * whatever binding backs that provider.
   */
  @InjectedFieldSignature("ru.melsarel.brs2.feature_payments_help.ui.regular_payment.CreateRegularPayFragment.otpDialog")
  public static void injectOtpDialog(CreateRegularPayFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }
}
