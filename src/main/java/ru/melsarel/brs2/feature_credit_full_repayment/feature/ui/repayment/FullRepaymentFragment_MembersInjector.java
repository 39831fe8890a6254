/*
 * Fills the two injected fields of a FullRepaymentFragment. injectMembers resolves the
 * ViewModelProvider.Factory at once but stores the OtpDialog provider itself, so the fragment
 * obtains dialogs later, when it asks that provider. The static inject methods write each field
 * directly and can be called on their own.
 */
package ru.melsarel.brs2.feature_credit_full_repayment.feature.ui.repayment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FullRepaymentFragment_MembersInjector implements MembersInjector<FullRepaymentFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<OtpDialog> otpDialogProvider;

  public FullRepaymentFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  public static MembersInjector<FullRepaymentFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    return new FullRepaymentFragment_MembersInjector(viewModelFactoryProvider, otpDialogProvider);
  }

  // Adapts both javax.inject providers to Dagger's Provider type before building the injector, so
  // both create overloads end in the same constructor.
  public static MembersInjector<FullRepaymentFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    return new FullRepaymentFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider),
        Providers.asDaggerProvider(otpDialogProvider));
  }

  @Override
  public void injectMembers(FullRepaymentFragment instance) {
    // Resolved eagerly, so the factory object is already in the fragment when injectMembers
    // returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Passes the provider rather than a dialog; each later get() on the fragment's otpDialog field
    // decides when, and how often, an OtpDialog is obtained.
    injectOtpDialog(instance, otpDialogProvider);
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_credit_full_repayment.feature.ui.repayment.FullRepaymentFragment.viewModelFactory")
  public static void injectViewModelFactory(FullRepaymentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Accepts the Dagger provider handed over by injectMembers, since that type is also a
  // javax.inject.Provider.
  @InjectedFieldSignature("ru.melsarel.brs2.feature_credit_full_repayment.feature.ui.repayment.FullRepaymentFragment.otpDialog")
  public static void injectOtpDialog(FullRepaymentFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }
}
