/*
 * Writes a ViewModelProvider.Factory into the viewModelFactory field of a ReferencesListFragment.
 * The injector keeps one provider. On injectMembers it obtains the factory immediately and passes
 * it to the static setter, which stores it without any checks.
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
public final class ReferencesListFragment_MembersInjector implements MembersInjector<ReferencesListFragment> {
  /**
   * The single source of factories for every fragment this injector handles.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ReferencesListFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReferencesListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ReferencesListFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Direct assignment, so a caller can set the field to any factory without this injector's
   * provider.
   */
  @InjectedFieldSignature("ru.melsarel.brs2.profile.featureProfile.ui.references.fragments.ReferencesListFragment.viewModelFactory")
  public static void injectViewModelFactory(ReferencesListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Adapts a javax.inject.Provider through Providers.asDaggerProvider before delegating to the
   * constructor.
   */
  public static MembersInjector<ReferencesListFragment> create(
          javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ReferencesListFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(ReferencesListFragment instance) {
    // The factory is fetched at injection time, so the fragment holds a ready object rather than a
    // deferred one.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
