/*
 * Sets the view-model factory on a CreateRefinanceFragment from a held provider. A static create
 * call wraps the provider in this injector, and each injectMembers call asks the provider for a
 * factory and writes it into the fragment's viewModelFactory field through the static helper.
 */
package ru.elletix.feature_refinance.feature.ui.create_refinance;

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
public final class CreateRefinanceFragment_MembersInjector implements MembersInjector<CreateRefinanceFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CreateRefinanceFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreateRefinanceFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CreateRefinanceFragment_MembersInjector(viewModelFactoryProvider);
  }

  // Adapts a javax.inject provider to Dagger's Provider type, so callers holding either kind get
  // the same injector.
  public static MembersInjector<CreateRefinanceFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CreateRefinanceFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(CreateRefinanceFragment instance) {
    // get() runs on every injection, so whether two fragments share one factory depends on how the
    // provider is scoped, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.elletix.feature_refinance.feature.ui.create_refinance.CreateRefinanceFragment.viewModelFactory")
  public static void injectViewModelFactory(CreateRefinanceFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so the fragment's viewModelFactory must be reachable from this
    // package, not private.
    instance.viewModelFactory = viewModelFactory;
  }
}
