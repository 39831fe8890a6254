/*
 * Gives SlideFragment its ViewModelProvider.Factory for Dagger: injectMembers reads the provider
 * captured at construction, and the static setter puts the value into the fragment's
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
public final class SlideFragment_MembersInjector implements MembersInjector<SlideFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SlideFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // The argument is not checked; a null provider surfaces as a NullPointerException on the first
    // injectMembers call.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SlideFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SlideFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<SlideFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // The javax.inject form is wrapped by Providers.asDaggerProvider, so injectMembers works the
    // same way for both overloads.
    return new SlideFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(SlideFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Names the fully qualified field that this method writes.
  @InjectedFieldSignature("ru.melsarel.brs2.featureMain.ui.stories.SlideFragment.viewModelFactory")
  public static void injectViewModelFactory(SlideFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any earlier value of the field.
    instance.viewModelFactory = viewModelFactory;
  }
}
