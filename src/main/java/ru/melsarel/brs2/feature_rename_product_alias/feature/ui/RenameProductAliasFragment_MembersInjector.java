/*
 * Writes a ViewModelProvider.Factory into a RenameProductAliasFragment's viewModelFactory field.
 * injectMembers pulls a factory from the stored provider on each call, while the static
 * injectViewModelFactory lets the component set the field without building an injector.
 */
package ru.melsarel.brs2.feature_rename_product_alias.feature.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RenameProductAliasFragment_MembersInjector implements MembersInjector<RenameProductAliasFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RenameProductAliasFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RenameProductAliasFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // The javax.inject provider is adapted so injectMembers can call it like the Dagger overload's
    // provider.
    return new RenameProductAliasFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<RenameProductAliasFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RenameProductAliasFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RenameProductAliasFragment instance) {
    // The provider is queried on every injection, so whether fragments share a factory depends on
    // its scoping.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_rename_product_alias.feature.ui.RenameProductAliasFragment.viewModelFactory")
  public static void injectViewModelFactory(RenameProductAliasFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field write, so the fragment's viewModelFactory must be visible to this package; it
    // overwrites any earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
