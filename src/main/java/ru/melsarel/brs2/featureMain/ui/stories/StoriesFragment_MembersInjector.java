/*
 * Gives StoriesFragment its ViewModelProvider.Factory for Dagger: injectMembers asks the stored
 * provider for a factory and passes it to the static setter, which assigns the fragment's
 * viewModelFactory field.
 */
package ru.melsarel.brs2.featureMain.ui.stories;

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
    "rawtypes"
})
public final class StoriesFragment_MembersInjector implements MembersInjector<StoriesFragment> {
  // Final and set once, so every injectMembers call on this injector uses the same provider.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StoriesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StoriesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StoriesFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<StoriesFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Wraps a javax.inject provider with Providers.asDaggerProvider, matching the type stored by
    // the other create overload.
    return new StoriesFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(StoriesFragment instance) {
    // If get() throws, the field keeps whatever value it had before.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.featureMain.ui.stories.StoriesFragment.viewModelFactory")
  public static void injectViewModelFactory(StoriesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Static, so a caller may set the field directly without building an injector.
    instance.viewModelFactory = viewModelFactory;
  }
}
