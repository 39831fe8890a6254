/*
 * Sets the single injected field of a MinPayBottomSheetFragment, its ViewModelProvider.Factory,
 * from a stored provider. injectMembers resolves the provider and passes the result to the static
 * injectViewModelFactory method, which does the assignment. The create overloads accept either
 * provider kind and wrap javax.inject ones with Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.feature_card_info.ui.carousel;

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
    "deprecation"
})
public final class MinPayBottomSheetFragment_MembersInjector implements MembersInjector<MinPayBottomSheetFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MinPayBottomSheetFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MinPayBottomSheetFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MinPayBottomSheetFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<MinPayBottomSheetFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MinPayBottomSheetFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(MinPayBottomSheetFragment instance) {
    // The provider is asked once per injection, so each fragment instance that is injected gets
    // whatever factory the provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_card_info.ui.carousel.MinPayBottomSheetFragment.viewModelFactory")
  public static void injectViewModelFactory(MinPayBottomSheetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly, so it must be visible from this package. Calling this method
    // alone sets the factory without going through any provider.
    instance.viewModelFactory = viewModelFactory;
  }
}
