/*
 * Injects three dependencies into an IssueDebitCardOfflineFragment: an OTP dialog source, the
 * offices-and-ATMs API and the view-model factory. The API and the factory are taken from their
 * providers once per injectMembers call and assigned as values. The OTP dialog is handled
 * differently: the provider itself is stored in the fragment, so no dialog is built during
 * injection. Each field has a static injector method that performs the write and can be called on
 * its own.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_debit_card_offline;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi;

@DaggerGenerated
@QualifierMetadata
public final class IssueDebitCardOfflineFragment_MembersInjector implements MembersInjector<IssueDebitCardOfflineFragment> {
  /**
   * Unlike the other two, this provider is handed over whole rather than asked for a value, so the
   * fragment decides when and how often to obtain an OtpDialog.
   */
  private final Provider<OtpDialog> otpDialogProvider;

  private final Provider<OfficesAndATMsApi> officesAndATMsApiProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public IssueDebitCardOfflineFragment_MembersInjector(Provider<OtpDialog> otpDialogProvider,
      Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.otpDialogProvider = otpDialogProvider;
    this.officesAndATMsApiProvider = officesAndATMsApiProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IssueDebitCardOfflineFragment> create(
      Provider<OtpDialog> otpDialogProvider,
      Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new IssueDebitCardOfflineFragment_MembersInjector(otpDialogProvider, officesAndATMsApiProvider, viewModelFactoryProvider);
  }

  /**
   * All three javax.inject providers are adapted by Providers.asDaggerProvider before being
   * stored.
   */
  public static MembersInjector<IssueDebitCardOfflineFragment> create(
      javax.inject.Provider<OtpDialog> otpDialogProvider,
      javax.inject.Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new IssueDebitCardOfflineFragment_MembersInjector(Providers.asDaggerProvider(otpDialogProvider),
        Providers.asDaggerProvider(officesAndATMsApiProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(IssueDebitCardOfflineFragment instance) {
    // Passing otpDialogProvider without get() compiles because the Dagger provider type is a
    // subtype of javax.inject.Provider, which the parameter expects.
    injectOtpDialog(instance, otpDialogProvider);
    // The API is resolved before the factory; if its provider throws, otpDialog is already set and
    // viewModelFactory is not.
    injectOfficesAndATMsApi(instance, officesAndATMsApiProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_issue_card.ui.issue_debit_card_offline.IssueDebitCardOfflineFragment.otpDialog")
  public static void injectOtpDialog(IssueDebitCardOfflineFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    // Stores the provider itself; each otpDialog.get() in the fragment later calls back into this
    // same provider.
    instance.otpDialog = otpDialog;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_issue_card.ui.issue_debit_card_offline.IssueDebitCardOfflineFragment.officesAndATMsApi")
  public static void injectOfficesAndATMsApi(IssueDebitCardOfflineFragment instance,
      OfficesAndATMsApi officesAndATMsApi) {
    // Direct write of the API value; the field must be reachable from this package and null is not
    // rejected.
    instance.officesAndATMsApi = officesAndATMsApi;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_issue_card.ui.issue_debit_card_offline.IssueDebitCardOfflineFragment.viewModelFactory")
  public static void injectViewModelFactory(IssueDebitCardOfflineFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Last field written; it is set only after both earlier injections have completed.
    instance.viewModelFactory = viewModelFactory;
  }
}
