/*
 * Gives an InsuranceSettingsFragment its viewModelFactory after the fragment has been created.
 * Dagger passes the fragment to injectMembers, which reads one ViewModelProvider.Factory from the
 * provider held since construction and writes it through injectViewModelFactory. The static method
 * skips the provider entirely when a caller already holds a factory.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InsuranceSettingsFragment_MembersInjector implements MembersInjector<InsuranceSettingsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InsuranceSettingsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InsuranceSettingsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InsuranceSettingsFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<InsuranceSettingsFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Adapts a javax.inject provider to Dagger's Provider, so the field always holds one type
    // whichever overload was used.
    return new InsuranceSettingsFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(InsuranceSettingsFragment instance) {
    // No caching: each injection calls get on the provider, so the fragment receives whatever that
    // provider's scope yields at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_insurance_detail.feature.ui.settings.InsuranceSettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(InsuranceSettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain assignment to a field of another class, which works only while the field is not
    // private; sharing the fragment's package gives this class access.
    instance.viewModelFactory = viewModelFactory;
  }
}
