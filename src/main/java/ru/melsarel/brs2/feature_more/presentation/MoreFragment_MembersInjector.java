/*
 * Sets MoreFragment's viewModelFactory field from a provider of MoreFragmentViewModel.Factory.
 * injectMembers wraps that provider in DoubleCheck.lazy, so the factory is built only when the
 * fragment first calls get() and is then reused for that fragment. DaggerFeatureMoreComponent
 * calls the static injectViewModelFactory directly with its own Lazy.
 */
package ru.melsarel.brs2.feature_more.presentation;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.feature_more.presentation.viewmodel.MoreFragmentViewModel;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
    // Each injection wraps this anew, so separate MoreFragment instances never share a factory
    // through it.
    private final Provider<MoreFragmentViewModel.Factory> viewModelFactoryProvider;

    public MoreFragment_MembersInjector(
            Provider<MoreFragmentViewModel.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<MoreFragment> create(
            Provider<MoreFragmentViewModel.Factory> viewModelFactoryProvider) {
        return new MoreFragment_MembersInjector(viewModelFactoryProvider);
    }

    public static MembersInjector<MoreFragment> create(
            javax.inject.Provider<MoreFragmentViewModel.Factory> viewModelFactoryProvider) {
        // The javax.inject overload converts its argument with Providers.asDaggerProvider and
        // otherwise matches the first create.
        return new MoreFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
    }

    @Override
    public void injectMembers(MoreFragment instance) {
        // Deferred: the provider is consulted only when the fragment dereferences the Lazy, not at
        // injection time.
        injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    }

    // Writes straight to the field, so MoreFragment.viewModelFactory must not be private. Repeated
    // injection overwrites the previous Lazy.
    @InjectedFieldSignature("ru.melsarel.brs2.feature_more.presentation.MoreFragment.viewModelFactory")
    public static void injectViewModelFactory(MoreFragment instance,
            Lazy<MoreFragmentViewModel.Factory> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
