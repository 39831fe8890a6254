/*
 * Produces an OtpDialog for Dagger from an OtpVerificationApi. get() fetches the API from the
 * stored provider and passes it to the static provideOtpDialog, which calls
 * CardInfoModule.Companion.provideOtpDialog and rejects a null result; that static method can also
 * be called directly with an API already in hand. Unlike the operation view-model factory, the
 * scope annotation here names no scope.
 */
package ru.melsarel.brs2.feature_card_info.di;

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
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class CardInfoModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
    // Read on every get() call, so each dialog is built from whatever the provider returns at that
    // moment.
    private final Provider<OtpVerificationApi> otpVerificationApiProvider;

    public CardInfoModule_Companion_ProvideOtpDialogFactory(
            Provider<OtpVerificationApi> otpVerificationApiProvider) {
        this.otpVerificationApiProvider = otpVerificationApiProvider;
    }

    @Override
    public OtpDialog get() {
        return provideOtpDialog(otpVerificationApiProvider.get());
    }

    public static CardInfoModule_Companion_ProvideOtpDialogFactory create(
            javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
        // Wraps a javax.inject.Provider so it fits the Dagger Provider type the constructor
        // expects.
        return new CardInfoModule_Companion_ProvideOtpDialogFactory(Providers.asDaggerProvider(otpVerificationApiProvider));
    }

    public static CardInfoModule_Companion_ProvideOtpDialogFactory create(
            Provider<OtpVerificationApi> otpVerificationApiProvider) {
        return new CardInfoModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
    }

    public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
        // checkNotNullFromProvides throws a NullPointerException if the companion method returns
        // null, so get() never hands out null.
        return Preconditions.checkNotNullFromProvides(CardInfoModule.Companion.provideOtpDialog(otpVerificationApi));
    }
}
