/*
 * Sets the viewModelFactory field of an AbroadTransferActionListFragment that already exists. A
 * create overload stores the provider, and injectMembers asks it for one ViewModelProvider.Factory
 * on each call. That value is passed to the static setter, which callers can also use directly
 * with a factory they already have.
 */
package ru.melsarel.brs2.feature_abroad_transfer.feature.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbroadTransferActionListFragment_MembersInjector implements MembersInjector<AbroadTransferActionListFragment> {
  // Read again on every injectMembers call, so the binding behind this provider decides whether
  // fragments share one factory or each get a new one.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AbroadTransferActionListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AbroadTransferActionListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AbroadTransferActionListFragment_MembersInjector(viewModelFactoryProvider);
  }

  // Converts a javax.inject provider into Dagger's provider type, so both kinds of provider use
  // the same constructor and behave the same way.
  public static MembersInjector<AbroadTransferActionListFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AbroadTransferActionListFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(AbroadTransferActionListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_abroad_transfer.feature.ui.AbroadTransferActionListFragment.viewModelFactory")
  public static void injectViewModelFactory(AbroadTransferActionListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly from another class in the package, so the fragment field has to
    // stay visible to the package and cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
