/*
 * Sets the viewModelFactory field of an AccessRightsFragment from a single provider held by this
 * injector. injectMembers resolves the provider each time it runs and writes the result through
 * the static injectViewModelFactory. That method can also be called directly with a ready factory.
 * Both create overloads end in the same constructor, and javax.inject providers are first wrapped
 * into Dagger's Provider type.
 */
package ru.melsarel.brs2.feature_settings.ui.access_rights;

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
    "KotlinInternalInJava"
})
public final class AccessRightsFragment_MembersInjector implements MembersInjector<AccessRightsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AccessRightsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AccessRightsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AccessRightsFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<AccessRightsFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Wrapping keeps the stored field a Dagger Provider whichever provider type the caller has.
    return new AccessRightsFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(AccessRightsFragment instance) {
    // A fresh provider lookup happens on every injection. Two fragments share a factory only if
    // the provider returns the same instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_settings.ui.access_rights.AccessRightsFragment.viewModelFactory")
  public static void injectViewModelFactory(AccessRightsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field write with no checks, so a null factory passed in is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
