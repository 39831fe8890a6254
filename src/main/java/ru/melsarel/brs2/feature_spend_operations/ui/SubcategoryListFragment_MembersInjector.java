/*
 * Supplies a SubcategoryListFragment with its ViewModelProvider.Factory by writing the fragment's
 * viewModelFactory field. Either create overload builds the injector: a Dagger Provider is stored
 * as given, and a javax.inject.Provider is first wrapped by Providers.asDaggerProvider. Both paths
 * end in the same constructor. injectMembers asks the stored provider for a factory and hands it
 * to the static injectViewModelFactory, which performs the plain field write.
 */
package ru.melsarel.brs2.feature_spend_operations.ui;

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
public final class SubcategoryListFragment_MembersInjector implements MembersInjector<SubcategoryListFragment> {
  // Queried once on every injectMembers call; whether repeated calls yield the same factory
  // depends on how the provider was bound.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SubcategoryListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SubcategoryListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SubcategoryListFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<SubcategoryListFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SubcategoryListFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(SubcategoryListFragment instance) {
    // The factory is fetched at injection time, not at construction, so building the injector
    // never touches the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_spend_operations.ui.SubcategoryListFragment.viewModelFactory")
  public static void injectViewModelFactory(SubcategoryListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This direct write from another class compiles only because viewModelFactory is not private
    // in the fragment; making it private breaks this line.
    instance.viewModelFactory = viewModelFactory;
  }
}
