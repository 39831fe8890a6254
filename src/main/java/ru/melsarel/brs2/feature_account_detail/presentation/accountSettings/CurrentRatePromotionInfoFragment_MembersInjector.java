/*
 * Injects the viewModelFactory field of a CurrentRatePromotionInfoFragment that already exists.
 * Unlike the AccountDetailFragment and AccountSettingFragment injectors, the field and provider
 * are typed as the androidx ViewModelProvider.Factory interface, so any implementation bound to
 * that interface is accepted. injectMembers resolves one factory per call and hands it to the
 * static injectViewModelFactory.
 */
package ru.melsarel.brs2.feature_account_detail.presentation.accountSettings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CurrentRatePromotionInfoFragment_MembersInjector implements MembersInjector<CurrentRatePromotionInfoFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CurrentRatePromotionInfoFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CurrentRatePromotionInfoFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CurrentRatePromotionInfoFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<CurrentRatePromotionInfoFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CurrentRatePromotionInfoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CurrentRatePromotionInfoFragment instance) {
    // Resolution happens at injection time, not when the injector is built, so a provider whose
    // result changes between calls affects only later injections.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_account_detail.presentation.accountSettings.CurrentRatePromotionInfoFragment.viewModelFactory")
  public static void injectViewModelFactory(CurrentRatePromotionInfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
