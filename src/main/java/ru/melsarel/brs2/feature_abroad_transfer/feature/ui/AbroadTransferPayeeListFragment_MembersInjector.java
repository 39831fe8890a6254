/*
 * Sets the viewModelFactory field on an AbroadTransferPayeeListFragment. Either create overload
 * stores a provider. Each call to injectMembers gets a ViewModelProvider.Factory from that
 * provider and passes it to injectViewModelFactory, which writes it into the fragment's field.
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
public final class AbroadTransferPayeeListFragment_MembersInjector implements MembersInjector<AbroadTransferPayeeListFragment> {
  // Resolved once for each fragment that is injected; this class keeps no copy of the returned
  // factory.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AbroadTransferPayeeListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AbroadTransferPayeeListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AbroadTransferPayeeListFragment_MembersInjector(viewModelFactoryProvider);
  }

  // The overload that takes javax.inject.Provider adapts it first, so the stored field is always
  // Dagger's own Provider type.
  public static MembersInjector<AbroadTransferPayeeListFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AbroadTransferPayeeListFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(AbroadTransferPayeeListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_abroad_transfer.feature.ui.AbroadTransferPayeeListFragment.viewModelFactory")
  public static void injectViewModelFactory(AbroadTransferPayeeListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field from outside the fragment, so the field must remain accessible within the
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
