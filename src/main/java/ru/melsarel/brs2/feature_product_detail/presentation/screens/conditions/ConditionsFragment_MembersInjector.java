/*
 * Assigns the viewModelFactory field of a ConditionsFragment that the dependency graph did not
 * construct. Construction stores a Provider of ViewModelProvider.Factory. injectMembers then
 * fetches a factory from it and hands the assignment to the static injectViewModelFactory. Either
 * create overload can be used; the one taking javax.inject.Provider converts its argument via
 * Providers.asDaggerProvider before storing it. Reading the field before injection sees its
 * default value, so injection has to come first in the fragment's lifecycle.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.screens.conditions;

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
public final class ConditionsFragment_MembersInjector implements MembersInjector<ConditionsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ConditionsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConditionsFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ConditionsFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<ConditionsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ConditionsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConditionsFragment instance) {
    // One provider lookup per call, so scoping of the factory is decided by the provider rather
    // than here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the field directly, so the field must stay accessible from this package; the annotation
  // records its fully qualified name.
  @InjectedFieldSignature("ru.melsarel.brs2.feature_product_detail.presentation.screens.conditions.ConditionsFragment.viewModelFactory")
  public static void injectViewModelFactory(ConditionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
