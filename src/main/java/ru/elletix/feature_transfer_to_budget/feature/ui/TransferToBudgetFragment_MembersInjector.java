/*
 * Fills the two injectable fields of TransferToBudgetFragment from providers given at
 * construction, and injectMembers must run on a fragment before it reads those fields. The OTP
 * dialog provider is stored as is, so the fragment resolves a dialog later, whenever it asks for
 * one, while the view-model factory is resolved once and stored as an instance. The static inject
 * methods assign package-visible fields directly and can be called on their own. The create
 * overloads accept either provider type.
 */
package ru.elletix.feature_transfer_to_budget.feature.ui;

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
public final class TransferToBudgetFragment_MembersInjector implements MembersInjector<TransferToBudgetFragment> {
  // Kept as a provider and handed over unresolved, so no dialog is created during injection.
  private final Provider<OtpDialog> otpDialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TransferToBudgetFragment_MembersInjector(Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.otpDialogProvider = otpDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TransferToBudgetFragment> create(
      Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TransferToBudgetFragment_MembersInjector(otpDialogProvider, viewModelFactoryProvider);
  }

  public static MembersInjector<TransferToBudgetFragment> create(
      javax.inject.Provider<OtpDialog> otpDialogProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TransferToBudgetFragment_MembersInjector(Providers.asDaggerProvider(otpDialogProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(TransferToBudgetFragment instance) {
    injectOtpDialog(instance, otpDialogProvider);
    // Resolved here, at injection time; if the provider later returns something different, that
    // change does not reach this fragment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.elletix.feature_transfer_to_budget.feature.ui.TransferToBudgetFragment.otpDialog")
  public static void injectOtpDialog(TransferToBudgetFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }

  @InjectedFieldSignature("ru.elletix.feature_transfer_to_budget.feature.ui.TransferToBudgetFragment.viewModelFactory")
  public static void injectViewModelFactory(TransferToBudgetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
