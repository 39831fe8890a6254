/*
 * Fills the two injectable fields of RegularTransferDetailFragment from two providers stored at
 * construction. injectMembers resolves the view-model factory once, at injection time, but stores
 * the OTP dialog provider itself, so the fragment obtains a dialog only when it calls get on that
 * field. The static create overloads build the injector from either provider kind. Each static
 * inject method sets one field and can be called on its own.
 */
package ru.melsarel.brs2.feature_payments_help.ui.regular_transfers;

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
public final class RegularTransferDetailFragment_MembersInjector implements MembersInjector<RegularTransferDetailFragment> {
    /**
     * Resolved once per injectMembers call, and the fragment keeps the resulting object rather
     * than this provider.
     */
    private final Provider<ViewModelFactory> viewModelFactoryProvider;
    /**
     * Passed to the fragment unresolved, because the fragment's field is declared as
     * javax.inject.Provider<OtpDialog>, which accepts this provider as it is.
     */
    private final Provider<OtpDialog> otpDialogProvider;

    public RegularTransferDetailFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<OtpDialog> otpDialogProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.otpDialogProvider = otpDialogProvider;
    }

    public static MembersInjector<RegularTransferDetailFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<OtpDialog> otpDialogProvider) {
        return new RegularTransferDetailFragment_MembersInjector(viewModelFactoryProvider, otpDialogProvider);
    }

    /**
     * The annotation records the fully qualified name of the field this method writes.
     */
    @InjectedFieldSignature("ru.melsarel.brs2.feature_payments_help.ui.regular_transfers.RegularTransferDetailFragment.otpDialog")
    public static void injectOtpDialog(RegularTransferDetailFragment instance, javax.inject.Provider<OtpDialog> otpDialog) {
        instance.otpDialog = otpDialog;
    }

    @InjectedFieldSignature("ru.melsarel.brs2.feature_payments_help.ui.regular_transfers.RegularTransferDetailFragment.viewModelFactory")
    public static void injectViewModelFactory(RegularTransferDetailFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Each javax.inject provider is wrapped by Providers.asDaggerProvider, because the constructor
     * only takes dagger.internal.Provider.
     */
    public static MembersInjector<RegularTransferDetailFragment> create(javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider, javax.inject.Provider<OtpDialog> otpDialogProvider) {
        return new RegularTransferDetailFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(otpDialogProvider));
    }

    @Override
    public void injectMembers(RegularTransferDetailFragment instance) {
        // The factory field is set before the dialog field, and each injection calls get again on
        // the factory provider.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectOtpDialog(instance, otpDialogProvider);
    }
}
