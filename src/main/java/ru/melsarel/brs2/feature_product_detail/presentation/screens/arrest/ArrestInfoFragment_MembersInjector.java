/*
 * Sets the viewModelFactory field on an ArrestInfoFragment that already exists. Field injection of
 * this kind serves objects whose constructor the dependency graph does not call. The injector
 * keeps a Provider of ViewModelProvider.Factory. injectMembers takes one value from it and passes
 * it to the static injectViewModelFactory, which writes the field directly. That write compiles
 * only while the field is visible to this class. The field stays unset until injectMembers runs,
 * so the fragment must be injected before it reads the field.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.screens.arrest;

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
public final class ArrestInfoFragment_MembersInjector implements MembersInjector<ArrestInfoFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ArrestInfoFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ArrestInfoFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ArrestInfoFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<ArrestInfoFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ArrestInfoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ArrestInfoFragment instance) {
    // The provider is consulted on every injection, so each fragment instance receives whatever
    // the provider yields at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation records the fully qualified name of the target field. Being static, the method
  // can set that field from any value the caller already holds, without an injector instance.
  @InjectedFieldSignature("ru.melsarel.brs2.feature_product_detail.presentation.screens.arrest.ArrestInfoFragment.viewModelFactory")
  public static void injectViewModelFactory(ArrestInfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
