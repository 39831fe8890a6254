/*
 * Supplies an AppealsListFragment with its ViewModelProvider.Factory by writing the
 * viewModelFactory field. One provider is kept per injector. injectMembers resolves it immediately
 * and routes the result through the static setter.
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
public final class AppealsListFragment_MembersInjector implements MembersInjector<AppealsListFragment> {
  /**
   * Queried once per injectMembers call, not at construction.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AppealsListFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AppealsListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AppealsListFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * A direct field write, so the field must be visible from this package; no null check is made.
   */
  @InjectedFieldSignature("ru.melsarel.brs2.profile.featureProfile.ui.references.fragments.AppealsListFragment.viewModelFactory")
  public static void injectViewModelFactory(AppealsListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The javax.inject.Provider variant, adapted by Providers.asDaggerProvider.
   */
  public static MembersInjector<AppealsListFragment> create(
          javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AppealsListFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(AppealsListFragment instance) {
    // The factory is fetched eagerly here, so any failure in building it surfaces during injection
    // rather than later.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
