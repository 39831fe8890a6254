/*
 * Injects a ViewModelProvider.Factory into the viewModelFactory field of a DocumentListFragment
 * for Dagger. A provider is held from construction, and each injectMembers call fetches one value
 * from it and writes that value straight into the field.
 */
package com.example.feature_document_list.feature.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DocumentListFragment_MembersInjector implements MembersInjector<DocumentListFragment> {
  /**
   * Asked once per injectMembers call, so whether fragments share a factory depends on how the
   * supplied provider is scoped.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DocumentListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DocumentListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DocumentListFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<DocumentListFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Adapts the javax.inject provider so both create overloads end in the same constructor.
    return new DocumentListFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(DocumentListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.example.feature_document_list.feature.ui.DocumentListFragment.viewModelFactory")
  public static void injectViewModelFactory(DocumentListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field write, so the field must stay visible from this package and stays unset until
    // injection runs.
    instance.viewModelFactory = viewModelFactory;
  }
}
