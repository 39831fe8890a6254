/*
 * Fills two fields of a ReportFraudBottomSheetFragment: its view-model factory and a provider of
 * OtpDialog. injectMembers handles them differently. The factory is resolved at once and stored as
 * a value, while the OtpDialog provider itself is stored, so the fragment obtains dialogs later,
 * only when it asks for one.
 */
package ru.melsarel.brs2.feature_product_operations.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;

@DaggerGenerated
@QualifierMetadata
public final class ReportFraudBottomSheetFragment_MembersInjector implements MembersInjector<ReportFraudBottomSheetFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<OtpDialog> otpDialogProvider;

  public ReportFraudBottomSheetFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  public static MembersInjector<ReportFraudBottomSheetFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    return new ReportFraudBottomSheetFragment_MembersInjector(viewModelFactoryProvider, otpDialogProvider);
  }

  public static MembersInjector<ReportFraudBottomSheetFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    // Each javax.inject provider is wrapped on its own, in the constructor's order: the factory
    // first, then the dialog.
    return new ReportFraudBottomSheetFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(otpDialogProvider));
  }

  @Override
  public void injectMembers(ReportFraudBottomSheetFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The provider object is passed here, not its get() result, so injection builds no OtpDialog;
    // each later get() on the field returns what the binding supplies at that time.
    injectOtpDialog(instance, otpDialogProvider);
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_product_operations.ui.ReportFraudBottomSheetFragment.viewModelFactory")
  public static void injectViewModelFactory(ReportFraudBottomSheetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_product_operations.ui.ReportFraudBottomSheetFragment.otpDialog")
  public static void injectOtpDialog(ReportFraudBottomSheetFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }
}
