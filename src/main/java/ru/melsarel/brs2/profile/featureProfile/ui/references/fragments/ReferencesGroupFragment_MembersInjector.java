/*
 * Gives a ReferencesGroupFragment its ViewModelProvider.Factory by assigning the viewModelFactory
 * field. One stored provider backs every injection. injectMembers calls it at once and forwards
 * the object to the static setter, which performs the assignment.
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
public final class ReferencesGroupFragment_MembersInjector implements MembersInjector<ReferencesGroupFragment> {
  /**
   * Not consulted until injectMembers runs.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ReferencesGroupFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReferencesGroupFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ReferencesGroupFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Assigns the field as given; the field must be accessible from this package, and no value is
   * validated.
   */
  @InjectedFieldSignature("ru.melsarel.brs2.profile.featureProfile.ui.references.fragments.ReferencesGroupFragment.viewModelFactory")
  public static void injectViewModelFactory(ReferencesGroupFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Lets callers that hold a javax.inject.Provider use the same injector, after adapting it.
   */
  public static MembersInjector<ReferencesGroupFragment> create(
          javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ReferencesGroupFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(ReferencesGroupFragment instance) {
    // get() is called each time, so whether fragments share one factory depends only on what the
    // provider returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
