/*
 * Fills the viewModelFactory field of ExternalCardDetailFragment for Dagger. injectMembers takes
 * one factory from the stored provider and passes it to the static injectViewModelFactory. A
 * component can also call that static method directly with a factory it already holds.
 */
package ru.melsarel.brs2.feature_external_card_detail.feature.ui;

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
public final class ExternalCardDetailFragment_MembersInjector implements MembersInjector<ExternalCardDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ExternalCardDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Wraps a javax.inject provider so both create overloads store Dagger's Provider type.
  public static MembersInjector<ExternalCardDetailFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ExternalCardDetailFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<ExternalCardDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ExternalCardDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ExternalCardDetailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_external_card_detail.feature.ui.ExternalCardDetailFragment.viewModelFactory")
  public static void injectViewModelFactory(ExternalCardDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so the field must be visible to this class's package. The
    // fragment must be injected before it reads viewModelFactory.
    instance.viewModelFactory = viewModelFactory;
  }
}
