/*
 * Sets the viewModelFactory field of a DocumentsFragment to a lazily resolved
 * DocumentsViewModel.Factory. The injector keeps one provider, and injectMembers wraps it in a
 * memoizing Lazy. It then passes that Lazy to the static setter, which writes the field directly.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.documents;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.profile.featureProfile.viewModel.documents.DocumentsViewModel;

@QualifierMetadata
@DaggerGenerated
public final class DocumentsFragment_MembersInjector implements MembersInjector<DocumentsFragment> {
  private final Provider<DocumentsViewModel.Factory> viewModelFactoryProvider;

  public DocumentsFragment_MembersInjector(Provider<DocumentsViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DocumentsFragment> create(
      Provider<DocumentsViewModel.Factory> viewModelFactoryProvider) {
    return new DocumentsFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Writes the field with no checks, so a caller can set any Lazy without going through the stored
   * provider.
   */
  @InjectedFieldSignature("ru.melsarel.brs2.profile.featureProfile.ui.documents.DocumentsFragment.viewModelFactory")
  public static void injectViewModelFactory(DocumentsFragment instance,
      Lazy<DocumentsViewModel.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Adapts a javax.inject.Provider to Dagger's Provider type so that either kind reaches the same
   * constructor.
   */
  public static MembersInjector<DocumentsFragment> create(
          javax.inject.Provider<DocumentsViewModel.Factory> viewModelFactoryProvider) {
    return new DocumentsFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(DocumentsFragment instance) {
    // The factory is requested only on the first get() and reused after that; because each call
    // here builds a fresh Lazy, that caching holds per fragment instance.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }
}
