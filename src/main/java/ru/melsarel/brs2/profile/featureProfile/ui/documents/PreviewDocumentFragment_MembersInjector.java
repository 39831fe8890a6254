/*
 * Injects a lazily resolved PreviewDocumentViewModel.Factory into the viewModelFactory field of a
 * PreviewDocumentFragment. injectMembers wraps the single stored provider in a memoizing Lazy. It
 * hands that Lazy to the static setter, which assigns the field directly.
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

import ru.melsarel.brs2.profile.featureProfile.viewModel.documents.PreviewDocumentViewModel;

@QualifierMetadata
@DaggerGenerated
public final class PreviewDocumentFragment_MembersInjector implements MembersInjector<PreviewDocumentFragment> {
  /**
   * Not queried until a Lazy built from it is first read.
   */
  private final Provider<PreviewDocumentViewModel.Factory> viewModelFactoryProvider;

  public PreviewDocumentFragment_MembersInjector(
      Provider<PreviewDocumentViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PreviewDocumentFragment> create(
      Provider<PreviewDocumentViewModel.Factory> viewModelFactoryProvider) {
    return new PreviewDocumentFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * A plain field assignment that can also be used on its own to set any Lazy, independent of this
   * injector's provider.
   */
  @InjectedFieldSignature("ru.melsarel.brs2.profile.featureProfile.ui.documents.PreviewDocumentFragment.viewModelFactory")
  public static void injectViewModelFactory(PreviewDocumentFragment instance,
      Lazy<PreviewDocumentViewModel.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Overload for javax.inject.Provider; Providers.asDaggerProvider adapts it before delegating to
   * the constructor.
   */
  public static MembersInjector<PreviewDocumentFragment> create(
          javax.inject.Provider<PreviewDocumentViewModel.Factory> viewModelFactoryProvider) {
    return new PreviewDocumentFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(PreviewDocumentFragment instance) {
    // DoubleCheck.lazy caches the first result, so one fragment gets one factory however often it
    // reads the Lazy.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }
}
