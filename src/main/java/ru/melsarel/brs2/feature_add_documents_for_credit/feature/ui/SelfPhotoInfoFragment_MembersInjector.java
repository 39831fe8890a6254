/*
 * Fills the navigation and view-model factory fields of a SelfPhotoInfoFragment, resolving each
 * provider with get() when injectMembers runs. Unlike the other injectors in this feature, neither
 * dependency is qualified, as the empty QualifierMetadata reflects, and no temporary directory is
 * injected. The constructor only stores the providers. The create overloads accept either Dagger
 * or javax.inject providers and adapt the latter with Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.feature_add_documents_for_credit.feature.navigation.AddDocumentsForCreditNavDependencies;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SelfPhotoInfoFragment_MembersInjector implements MembersInjector<SelfPhotoInfoFragment> {
  // Resolved once per injectMembers call; the fragment keeps the resulting
  // AddDocumentsForCreditNavDependencies, not the provider.
  private final Provider<AddDocumentsForCreditNavDependencies> navigationProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SelfPhotoInfoFragment_MembersInjector(
      Provider<AddDocumentsForCreditNavDependencies> navigationProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigationProvider = navigationProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SelfPhotoInfoFragment> create(
      Provider<AddDocumentsForCreditNavDependencies> navigationProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SelfPhotoInfoFragment_MembersInjector(navigationProvider, viewModelFactoryProvider);
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_add_documents_for_credit.feature.ui.SelfPhotoInfoFragment.navigation")
  public static void injectNavigation(SelfPhotoInfoFragment instance,
      AddDocumentsForCreditNavDependencies navigation) {
    // Writes the field directly, so SelfPhotoInfoFragment must keep it non-private. Callers may
    // inject this field alone, without the view-model factory.
    instance.navigation = navigation;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_add_documents_for_credit.feature.ui.SelfPhotoInfoFragment.viewModelFactory")
  public static void injectViewModelFactory(SelfPhotoInfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<SelfPhotoInfoFragment> create(
      javax.inject.Provider<AddDocumentsForCreditNavDependencies> navigationProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SelfPhotoInfoFragment_MembersInjector(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(SelfPhotoInfoFragment instance) {
    // Navigation is set before the factory. If navigationProvider.get() throws, the factory field
    // stays unset.
    injectNavigation(instance, navigationProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
