/*
 * Sets the single viewModelFactory field of ApplicationOnCreditFragment for Dagger: a provider is
 * stored at construction, and injectMembers asks it for a factory and writes that into the
 * fragment.
 */
package ru.melsarel.brs2.featureMain.ui.applications_on_credit;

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
public final class ApplicationOnCreditFragment_MembersInjector implements MembersInjector<ApplicationOnCreditFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ApplicationOnCreditFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Stored without a null check, so a null provider only fails later, with a
    // NullPointerException when injectMembers calls get().
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ApplicationOnCreditFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ApplicationOnCreditFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<ApplicationOnCreditFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Wraps a javax.inject provider with Providers.asDaggerProvider, so both create overloads
    // yield the same stored type.
    return new ApplicationOnCreditFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(ApplicationOnCreditFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.featureMain.ui.applications_on_credit.ApplicationOnCreditFragment.viewModelFactory")
  public static void injectViewModelFactory(ApplicationOnCreditFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, so viewModelFactory must be visible to this package, and a null
    // instance throws NullPointerException.
    instance.viewModelFactory = viewModelFactory;
  }
}
