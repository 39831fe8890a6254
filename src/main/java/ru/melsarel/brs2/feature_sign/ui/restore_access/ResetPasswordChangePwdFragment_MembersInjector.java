/*
 * Injects the single view model factory field of a ResetPasswordChangePwdFragment. The factory is
 * resolved from the stored provider on each injectMembers call and assigned through a public
 * static setter, which can also be called directly.
 */
package ru.melsarel.brs2.feature_sign.ui.restore_access;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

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
public final class ResetPasswordChangePwdFragment_MembersInjector implements MembersInjector<ResetPasswordChangePwdFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    // The provider is only stored here; its get() is first called when a fragment is injected.
    public ResetPasswordChangePwdFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<ResetPasswordChangePwdFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new ResetPasswordChangePwdFragment_MembersInjector(viewModelFactoryProvider);
    }

    // Adapts a javax.inject provider with Providers.asDaggerProvider so both create overloads end
    // in the same constructor.
    public static MembersInjector<ResetPasswordChangePwdFragment> create(
            javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new ResetPasswordChangePwdFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
    }

    @Override
    public void injectMembers(ResetPasswordChangePwdFragment instance) {
        // The resolved factory is written straight into the fragment field. Injecting the same
        // fragment twice overwrites the field with whatever the provider returns the second time.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    @InjectedFieldSignature("ru.melsarel.brs2.feature_sign.ui.restore_access.ResetPasswordChangePwdFragment.viewModelFactory")
    public static void injectViewModelFactory(ResetPasswordChangePwdFragment instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
