/*
 * Fills two fields of a CreateAutoPayFragment: a ViewModelFactory, resolved at injection time, and
 * a provider of OtpDialog, stored unresolved. injectMembers first calls get on the factory
 * provider and passes the result to its setter. It then passes the OtpDialog provider itself to
 * the second setter, so no OtpDialog is obtained until the fragment calls get. The static setters
 * write the fields directly and can also be called on their own to set one field.
 */
package ru.melsarel.brs2.feature_payments_help.ui.auto_pay;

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
public final class CreateAutoPayFragment_MembersInjector implements MembersInjector<CreateAutoPayFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<OtpDialog> otpDialogProvider;

  public CreateAutoPayFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  public static MembersInjector<CreateAutoPayFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    return new CreateAutoPayFragment_MembersInjector(viewModelFactoryProvider, otpDialogProvider);
  }

  /**
   * Adapts plain javax.inject providers with Providers.asDaggerProvider, so both overloads end up
   * with the same constructor and field types.
   */
  public static MembersInjector<CreateAutoPayFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    return new CreateAutoPayFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(otpDialogProvider));
  }

  @Override
  public void injectMembers(CreateAutoPayFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectOtpDialog(instance, otpDialogProvider);
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_payments_help.ui.auto_pay.CreateAutoPayFragment.viewModelFactory")
  public static void injectViewModelFactory(CreateAutoPayFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Takes a javax.inject.Provider, which also accepts the stored Dagger provider passed from
   * injectMembers, and assigns it without calling get.
   */
  @InjectedFieldSignature("ru.melsarel.brs2.feature_payments_help.ui.auto_pay.CreateAutoPayFragment.otpDialog")
  public static void injectOtpDialog(CreateAutoPayFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }
}
