/*
 * Injects a ViewModelProvider.Factory into the viewModelFactory field of an
 * ArrestListBottomSheetFragment instance created elsewhere. The stored provider is the only state.
 * Each injectMembers call reads one factory from it and delegates to injectViewModelFactory, which
 * performs a plain field assignment. Both create overloads end in the same constructor; the
 * javax.inject variant first adapts its provider with Providers.asDaggerProvider. Until injection
 * has happened the field keeps its default value, so code in the fragment that uses it must run
 * afterwards.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.screens.arrest;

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
public final class ArrestListBottomSheetFragment_MembersInjector implements MembersInjector<ArrestListBottomSheetFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ArrestListBottomSheetFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ArrestListBottomSheetFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ArrestListBottomSheetFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<ArrestListBottomSheetFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ArrestListBottomSheetFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ArrestListBottomSheetFragment instance) {
    // Injecting the same fragment twice overwrites the field with a second value from the
    // provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation names the exact field being written. The static form allows setting that field
  // from an already obtained factory.
  @InjectedFieldSignature("ru.melsarel.brs2.feature_product_detail.presentation.screens.arrest.ArrestListBottomSheetFragment.viewModelFactory")
  public static void injectViewModelFactory(ArrestListBottomSheetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
