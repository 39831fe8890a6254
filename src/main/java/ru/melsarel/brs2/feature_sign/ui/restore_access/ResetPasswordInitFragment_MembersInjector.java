/*
 * Injects two fields of a ResetPasswordInitFragment: a view model factory and an OTP dialog
 * provider. Either create overload builds the injector, adapting javax.inject providers when
 * needed. injectMembers resolves the factory immediately but hands over the dialog provider
 * unresolved. Dialogs are created only when the fragment later calls get() on it.
 */
package ru.melsarel.brs2.feature_sign.ui.restore_access;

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
        "KotlinInternalInJava",
        "cast",
        "deprecation",
        "nullness:initialization.field.uninitialized"
})
public final class ResetPasswordInitFragment_MembersInjector implements MembersInjector<ResetPasswordInitFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<OtpDialog> otpDialogProvider;

    // Stores both providers without calling them, so building the injector has no side effects on
    // the dependencies.
    public ResetPasswordInitFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<OtpDialog> otpDialogProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.otpDialogProvider = otpDialogProvider;
    }

    public static MembersInjector<ResetPasswordInitFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<OtpDialog> otpDialogProvider) {
        return new ResetPasswordInitFragment_MembersInjector(viewModelFactoryProvider, otpDialogProvider);
    }

    // Each javax.inject provider is wrapped by Providers.asDaggerProvider before reaching the
    // constructor.
    public static MembersInjector<ResetPasswordInitFragment> create(
            javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            javax.inject.Provider<OtpDialog> otpDialogProvider) {
        return new ResetPasswordInitFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider),
                Providers.asDaggerProvider(otpDialogProvider));
    }

    @Override
    public void injectMembers(ResetPasswordInitFragment instance) {
        // Order between the two setters is not significant, since each writes its own field.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // Passing the provider instead of its value avoids building an OtpDialog at injection
        // time; each later get() by the fragment asks the provider again.
        injectOtpDialog(instance, otpDialogProvider);
    }

    @InjectedFieldSignature("ru.melsarel.brs2.feature_sign.ui.restore_access.ResetPasswordInitFragment.viewModelFactory")
    public static void injectViewModelFactory(ResetPasswordInitFragment instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    // Accepts a javax.inject.Provider so the fragment field can hold a provider of either kind.
    @InjectedFieldSignature("ru.melsarel.brs2.feature_sign.ui.restore_access.ResetPasswordInitFragment.otpDialog")
    public static void injectOtpDialog(ResetPasswordInitFragment instance,
                                       javax.inject.Provider<OtpDialog> otpDialog) {
        instance.otpDialog = otpDialog;
    }
}
