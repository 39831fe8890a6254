/*
 * Fills two fields of an already constructed DynamicPaymentsFragment. injectMembers resolves the
 * ViewModelFactory at once and stores it. For the OtpDialog it hands over the provider itself, so
 * the fragment obtains dialogs only when it asks for them. The static inject methods each set one
 * field directly and can be called on their own. The create overloads accept either dagger or
 * javax.inject providers and wrap the latter.
 */
package ru.melsarel.brs2.feature_dynamic_payments.ui;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DynamicPaymentsFragment_MembersInjector implements MembersInjector<DynamicPaymentsFragment> {
  private final Provider<ViewModelFactory> dynamicPaymentsViewModelFactoryProvider;

  private final Provider<OtpDialog> otpDialogProvider;

  public DynamicPaymentsFragment_MembersInjector(
      Provider<ViewModelFactory> dynamicPaymentsViewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    this.dynamicPaymentsViewModelFactoryProvider = dynamicPaymentsViewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  public static MembersInjector<DynamicPaymentsFragment> create(
      Provider<ViewModelFactory> dynamicPaymentsViewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    return new DynamicPaymentsFragment_MembersInjector(dynamicPaymentsViewModelFactoryProvider, otpDialogProvider);
  }

  @Override
  public void injectMembers(DynamicPaymentsFragment instance) {
    injectDynamicPaymentsViewModelFactory(instance, dynamicPaymentsViewModelFactoryProvider.get());
    // Passes the provider rather than otpDialogProvider.get() because the otpDialog field is typed
    // javax.inject.Provider<OtpDialog>. The fragment then decides when, and how often, to call
    // get().
    injectOtpDialog(instance, otpDialogProvider);
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_dynamic_payments.ui.DynamicPaymentsFragment.dynamicPaymentsViewModelFactory")
  public static void injectDynamicPaymentsViewModelFactory(DynamicPaymentsFragment instance,
      ViewModelFactory dynamicPaymentsViewModelFactory) {
    // Assigns straight to the fragment's field, so that field must stay accessible from this
    // package for this to compile.
    instance.dynamicPaymentsViewModelFactory = dynamicPaymentsViewModelFactory;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_dynamic_payments.ui.DynamicPaymentsFragment.otpDialog")
  public static void injectOtpDialog(DynamicPaymentsFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }

  public static MembersInjector<DynamicPaymentsFragment> create(
      javax.inject.Provider<ViewModelFactory> dynamicPaymentsViewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    // Each javax.inject provider is adapted, so the constructor always receives
    // dagger.internal.Provider instances.
    return new DynamicPaymentsFragment_MembersInjector(Providers.asDaggerProvider(dynamicPaymentsViewModelFactoryProvider), Providers.asDaggerProvider(otpDialogProvider));
  }
}
