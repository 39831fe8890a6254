/*
 * Fills three fields of a ReissueCardFragment from providers kept since construction, and each
 * field is delivered differently. The view-model factory arrives as a Lazy that resolves on first
 * use and then caches. The OTP dialog arrives as the raw provider, so the fragment pulls dialogs
 * itself. The offices-and-ATMs API arrives as an instance fetched right away during injectMembers.
 * Each static inject method sets one field and can be called on its own, and the two create
 * overloads differ only in taking Dagger or javax.inject providers.
 */
package ru.melsarel.brs2.feature_card_info.ui.reissue;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.feature_card_info.presenter.ReissueCardViewModel;
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class ReissueCardFragment_MembersInjector implements MembersInjector<ReissueCardFragment> {
  private final Provider<ReissueCardViewModel.Factory> reissueCardViewModelFactoryProvider;

  private final Provider<OtpDialog> otpDialogProvider;

  private final Provider<OfficesAndATMsApi> officesAndATMsApiProvider;

  public ReissueCardFragment_MembersInjector(
      Provider<ReissueCardViewModel.Factory> reissueCardViewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider,
      Provider<OfficesAndATMsApi> officesAndATMsApiProvider) {
    this.reissueCardViewModelFactoryProvider = reissueCardViewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
    this.officesAndATMsApiProvider = officesAndATMsApiProvider;
  }

  public static MembersInjector<ReissueCardFragment> create(
      Provider<ReissueCardViewModel.Factory> reissueCardViewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider,
      Provider<OfficesAndATMsApi> officesAndATMsApiProvider) {
    return new ReissueCardFragment_MembersInjector(reissueCardViewModelFactoryProvider, otpDialogProvider, officesAndATMsApiProvider);
  }

  // Takes a ready instance rather than a provider, so the field's value is fixed at injection time
  // and does not change on later reads.
  @InjectedFieldSignature("ru.melsarel.brs2.feature_card_info.ui.reissue.ReissueCardFragment.officesAndATMsApi")
  public static void injectOfficesAndATMsApi(ReissueCardFragment instance,
      OfficesAndATMsApi officesAndATMsApi) {
    instance.officesAndATMsApi = officesAndATMsApi;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_card_info.ui.reissue.ReissueCardFragment.otpDialog")
  public static void injectOtpDialog(ReissueCardFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_card_info.ui.reissue.ReissueCardFragment.reissueCardViewModelFactory")
  public static void injectReissueCardViewModelFactory(ReissueCardFragment instance,
      Lazy<ReissueCardViewModel.Factory> reissueCardViewModelFactory) {
    instance.reissueCardViewModelFactory = reissueCardViewModelFactory;
  }

  public static MembersInjector<ReissueCardFragment> create(
      javax.inject.Provider<ReissueCardViewModel.Factory> reissueCardViewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider,
      javax.inject.Provider<OfficesAndATMsApi> officesAndATMsApiProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider before it reaches the
    // constructor, in the same order as the constructor's parameters.
    return new ReissueCardFragment_MembersInjector(Providers.asDaggerProvider(reissueCardViewModelFactoryProvider),
        Providers.asDaggerProvider(otpDialogProvider), Providers.asDaggerProvider(officesAndATMsApiProvider));
  }

  @Override
  public void injectMembers(ReissueCardFragment instance) {
    // The API provider is the only one queried here. If officesAndATMsApiProvider.get() throws,
    // the exception leaves injectMembers after the factory and OTP fields have already been set,
    // and the API field stays unassigned.
    injectReissueCardViewModelFactory(instance, DoubleCheck.lazy(reissueCardViewModelFactoryProvider));
    injectOtpDialog(instance, otpDialogProvider);
    injectOfficesAndATMsApi(instance, officesAndATMsApiProvider.get());
  }
}
