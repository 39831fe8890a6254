/*
 * Builds an OtpDialog by taking an OtpVerificationApi from the stored provider at each get call
 * and passing it to MainBindModule.Companion.provideOtpDialog. A null result from that module
 * method is rejected. The two create overloads differ only in the provider type they accept, so
 * both Dagger and javax.inject providers can feed the factory.
 */
package ru.melsarel.brs2.featureMain.di;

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
public final class MainBindModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
    /**
     * Stored unresolved so the verification API is fetched only when a dialog is requested.
     */
    private final Provider<OtpVerificationApi> otpVerificationApiProvider;

    public MainBindModule_Companion_ProvideOtpDialogFactory(
            Provider<OtpVerificationApi> otpVerificationApiProvider) {
        this.otpVerificationApiProvider = otpVerificationApiProvider;
    }

    @Override
    public OtpDialog get() {
        return provideOtpDialog(otpVerificationApiProvider.get());
    }

    public static MainBindModule_Companion_ProvideOtpDialogFactory create(
            javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
        // Wraps the javax.inject provider with Providers.asDaggerProvider before storing it.
        return new MainBindModule_Companion_ProvideOtpDialogFactory(Providers.asDaggerProvider(otpVerificationApiProvider));
    }

    public static MainBindModule_Companion_ProvideOtpDialogFactory create(
            Provider<OtpVerificationApi> otpVerificationApiProvider) {
        return new MainBindModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
    }

    public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
        // Throws instead of returning null if the module method yields no dialog.
        return Preconditions.checkNotNullFromProvides(MainBindModule.Companion.provideOtpDialog(otpVerificationApi));
    }
}
