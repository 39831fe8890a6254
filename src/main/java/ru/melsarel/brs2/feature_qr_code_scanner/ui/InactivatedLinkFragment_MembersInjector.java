/*
 * Sets the viewModelFactory field of an InactivatedLinkFragment from a ViewModelProvider.Factory
 * provider. injectMembers asks the provider for a value at injection time and writes it straight
 * into the field, so that field must be reachable from this package. Calling injectMembers again
 * replaces the field with whatever the provider returns at that point.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InactivatedLinkFragment_MembersInjector implements MembersInjector<InactivatedLinkFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InactivatedLinkFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Overload for javax.inject providers, which wraps the provider so both overloads build the
   * injector around a dagger.internal.Provider.
   */
  public static MembersInjector<InactivatedLinkFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InactivatedLinkFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<InactivatedLinkFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InactivatedLinkFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InactivatedLinkFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records which field this method fills. The method does no checks of its own, so
   * a null factory is stored as is.
   */
  @InjectedFieldSignature("ru.melsarel.brs2.feature_qr_code_scanner.ui.InactivatedLinkFragment.viewModelFactory")
  public static void injectViewModelFactory(InactivatedLinkFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
