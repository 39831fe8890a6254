/*
 * Supplies an OtpDialog on demand by taking an OtpVerificationApi from its provider and passing it
 * to BrandLinkModule.Companion.provideOtpDialog. Each get call asks the provider again and calls
 * the module method again, so this class caches nothing. The two create overloads accept either
 * provider type and end at the same constructor.
 */
package ru.melsarel.brs2.feature_brandlink.feature.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BrandLinkModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
    private final Provider<OtpVerificationApi> otpVerificationApiProvider;

    public BrandLinkModule_Companion_ProvideOtpDialogFactory(
            Provider<OtpVerificationApi> otpVerificationApiProvider) {
        this.otpVerificationApiProvider = otpVerificationApiProvider;
    }

    @Override
    public OtpDialog get() {
        return provideOtpDialog(otpVerificationApiProvider.get());
    }

    public static BrandLinkModule_Companion_ProvideOtpDialogFactory create(
            javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
        // Wraps the javax.inject provider as Dagger's Provider type so both kinds of caller share
        // one constructor.
        return new BrandLinkModule_Companion_ProvideOtpDialogFactory(Providers.asDaggerProvider(otpVerificationApiProvider));
    }

    public static BrandLinkModule_Companion_ProvideOtpDialogFactory create(
            Provider<OtpVerificationApi> otpVerificationApiProvider) {
        return new BrandLinkModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
    }

    public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
        // A null returned by the module method throws NullPointerException here instead of
        // reaching whoever asked for the dialog.
        return Preconditions.checkNotNullFromProvides(BrandLinkModule.Companion.provideOtpDialog(otpVerificationApi));
    }
}
