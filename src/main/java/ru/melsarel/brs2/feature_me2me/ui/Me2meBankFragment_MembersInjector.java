/*
 * Sets the viewModelFactory field of a Me2meBankFragment after the fragment exists, which is how
 * Dagger fills fields it cannot pass through a constructor. injectMembers fetches one
 * ViewModelProvider.Factory from the stored provider and assigns it through the static
 * injectViewModelFactory. create accepts either provider type and wraps javax.inject ones.
 */
package ru.melsarel.brs2.feature_me2me.ui;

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
public final class Me2meBankFragment_MembersInjector implements MembersInjector<Me2meBankFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public Me2meBankFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Me2meBankFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new Me2meBankFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<Me2meBankFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new Me2meBankFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Me2meBankFragment instance) {
    // The factory is resolved at injection time, so a fragment that is injected again receives
    // whatever the provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_me2me.ui.Me2meBankFragment.viewModelFactory")
  public static void injectViewModelFactory(Me2meBankFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigning the field directly requires it to be non-private and visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
