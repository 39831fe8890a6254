/*
 * Fills the dependency fields of a PinCodeFragment instance from four providers held by the
 * injector. One of the two create overloads builds it, taking Dagger providers as they are or
 * adapting javax.inject providers with Providers.asDaggerProvider. injectMembers then calls the
 * four static setters in turn. Three fields receive a value resolved at injection time, while the
 * OTP dialog field receives the provider itself. The static setters write the fields directly and
 * can be called without an injector instance.
 */
package ru.melsarel.brs2.feature_sign.ui.pin_code;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.core_resource.theme.ThemeColors;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.utils.biometric.BiometricAuthManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast",
        "deprecation",
        "nullness:initialization.field.uninitialized"
})
public final class PinCodeFragment_MembersInjector implements MembersInjector<PinCodeFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<BiometricAuthManager> biometricAuthManagerProvider;

    private final Provider<OtpDialog> otpDialogProvider;

    private final Provider<ThemeColors> themeColorsProvider;

    // The providers are stored as given and not read here; nothing is resolved until injectMembers
    // runs.
    public PinCodeFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                           Provider<BiometricAuthManager> biometricAuthManagerProvider,
                                           Provider<OtpDialog> otpDialogProvider,
                                           Provider<ThemeColors> themeColorsProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.biometricAuthManagerProvider = biometricAuthManagerProvider;
        this.otpDialogProvider = otpDialogProvider;
        this.themeColorsProvider = themeColorsProvider;
    }

    public static MembersInjector<PinCodeFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<BiometricAuthManager> biometricAuthManagerProvider,
            Provider<OtpDialog> otpDialogProvider, Provider<ThemeColors> themeColorsProvider) {
        return new PinCodeFragment_MembersInjector(viewModelFactoryProvider, biometricAuthManagerProvider, otpDialogProvider, themeColorsProvider);
    }

    // Overload for callers holding javax.inject providers: each is adapted to the Dagger Provider
    // type, then the same constructor is used.
    public static MembersInjector<PinCodeFragment> create(
            javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            javax.inject.Provider<BiometricAuthManager> biometricAuthManagerProvider,
            javax.inject.Provider<OtpDialog> otpDialogProvider,
            javax.inject.Provider<ThemeColors> themeColorsProvider) {
        return new PinCodeFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider),
                Providers.asDaggerProvider(biometricAuthManagerProvider),
                Providers.asDaggerProvider(otpDialogProvider),
                Providers.asDaggerProvider(themeColorsProvider));
    }

    @Override
    public void injectMembers(PinCodeFragment instance) {
        // Each get() here is evaluated once per injectMembers call. Whether it returns a shared or
        // a new object depends on how that provider was bound.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectBiometricAuthManager(instance, biometricAuthManagerProvider.get());
        // The provider itself is stored, not a value, so no OtpDialog is created during injection.
        // This type-checks because the Dagger Provider type extends javax.inject.Provider, the
        // field's type. The fragment calls get() whenever it needs a dialog.
        injectOtpDialog(instance, otpDialogProvider);
        injectThemeColors(instance, themeColorsProvider.get());
    }

    // The annotation records the fully qualified field this setter writes. The direct assignment
    // needs that field to be accessible from this package, so it cannot be private.
    @InjectedFieldSignature("ru.melsarel.brs2.feature_sign.ui.pin_code.PinCodeFragment.viewModelFactory")
    public static void injectViewModelFactory(PinCodeFragment instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @InjectedFieldSignature("ru.melsarel.brs2.feature_sign.ui.pin_code.PinCodeFragment.biometricAuthManager")
    public static void injectBiometricAuthManager(PinCodeFragment instance,
                                                  BiometricAuthManager biometricAuthManager) {
        instance.biometricAuthManager = biometricAuthManager;
    }

    // Takes a javax.inject.Provider rather than an OtpDialog, matching the fragment field that
    // defers dialog creation.
    @InjectedFieldSignature("ru.melsarel.brs2.feature_sign.ui.pin_code.PinCodeFragment.otpDialog")
    public static void injectOtpDialog(PinCodeFragment instance, javax.inject.Provider<OtpDialog> otpDialog) {
        instance.otpDialog = otpDialog;
    }

    @InjectedFieldSignature("ru.melsarel.brs2.feature_sign.ui.pin_code.PinCodeFragment.themeColors")
    public static void injectThemeColors(PinCodeFragment instance, ThemeColors themeColors) {
        instance.themeColors = themeColors;
    }
}
