/*
 * Sets ContactsFragment's viewModelFactory field from a provider of ContactsViewModel.Factory.
 * injectMembers wraps the provider in a DoubleCheck.lazy, so the factory is built only on the
 * fragment's first get() and then reused by that fragment. The static injectViewModelFactory lets
 * a component assign an already-made Lazy directly, as DaggerFeatureMoreComponent does.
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

import ru.melsarel.brs2.feature_more.presentation.viewmodel.ContactsViewModel;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class ContactsFragment_MembersInjector implements MembersInjector<ContactsFragment> {
    // Wrapped fresh on each injection, so each fragment instance gets its own memoized factory.
    private final Provider<ContactsViewModel.Factory> viewModelFactoryProvider;

    public ContactsFragment_MembersInjector(
            Provider<ContactsViewModel.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<ContactsFragment> create(
            Provider<ContactsViewModel.Factory> viewModelFactoryProvider) {
        return new ContactsFragment_MembersInjector(viewModelFactoryProvider);
    }

    public static MembersInjector<ContactsFragment> create(
            javax.inject.Provider<ContactsViewModel.Factory> viewModelFactoryProvider) {
        // Adapts a javax.inject provider to Dagger's Provider, so injection behaves the same
        // either way.
        return new ContactsFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
    }

    @Override
    public void injectMembers(ContactsFragment instance) {
        // No factory is created here; creation waits until the fragment calls get() on the
        // injected Lazy.
        injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    }

    // Assigns the field directly, so ContactsFragment.viewModelFactory must stay visible to this
    // package. Injecting again replaces the earlier Lazy.
    @InjectedFieldSignature("ru.melsarel.brs2.feature_more.presentation.ContactsFragment.viewModelFactory")
    public static void injectViewModelFactory(ContactsFragment instance,
            Lazy<ContactsViewModel.Factory> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
