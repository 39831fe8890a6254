/*
 * Injects a ViewModelProvider.Factory into the viewModelFactory field of an AppealDetailFragment.
 * During injection, injectMembers asks the stored provider for the factory at once. It passes that
 * object to the static setter, which assigns the field directly.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.references.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AppealDetailFragment_MembersInjector implements MembersInjector<AppealDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AppealDetailFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AppealDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AppealDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Assigns without checks; a caller may pass any factory, including one that did not come from
   * the stored provider.
   */
  @InjectedFieldSignature("ru.melsarel.brs2.profile.featureProfile.ui.references.fragments.AppealDetailFragment.viewModelFactory")
  public static void injectViewModelFactory(AppealDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Accepts a javax.inject.Provider and adapts it so that it reaches the same constructor as the
   * other create method.
   */
  public static MembersInjector<AppealDetailFragment> create(
          javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AppealDetailFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(AppealDetailFragment instance) {
    // get() runs on every injection, so each fragment instance triggers its own provider call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
