/*
 * Fills the viewModelFactory field of a ReferenceInfoFragment that already exists. It stores a
 * provider of ViewModelProvider.Factory. injectMembers resolves that provider and hands the value
 * to the static injectViewModelFactory, which writes the field directly. Because of this, the
 * fragment's field must be accessible from this package.
 */
package ru.elletix.feature_refinance.feature.ui;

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
    "cast"
})
public final class ReferenceInfoFragment_MembersInjector implements MembersInjector<ReferenceInfoFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ReferenceInfoFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReferenceInfoFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ReferenceInfoFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<ReferenceInfoFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ReferenceInfoFragment_MembersInjector(viewModelFactoryProvider);
  }

  // Resolves the provider on every call. Injecting two fragments therefore uses whatever value the
  // provider gives each time.
  @Override
  public void injectMembers(ReferenceInfoFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the field directly and performs no null check. Callers that already hold a factory can
  // call it without this injector.
  @InjectedFieldSignature("ru.elletix.feature_refinance.feature.ui.ReferenceInfoFragment.viewModelFactory")
  public static void injectViewModelFactory(ReferenceInfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
