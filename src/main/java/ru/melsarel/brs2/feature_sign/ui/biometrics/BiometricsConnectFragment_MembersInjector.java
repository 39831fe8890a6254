/*
 * Injects the single view-model factory field of a BiometricsConnectFragment: injectMembers reads
 * the factory from its provider and assigns it through injectViewModelFactory. The two create
 * overloads build the same injector from either provider type.
 */
package ru.melsarel.brs2.feature_sign.ui.biometrics;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BiometricsConnectFragment_MembersInjector implements MembersInjector<BiometricsConnectFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BiometricsConnectFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BiometricsConnectFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BiometricsConnectFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BiometricsConnectFragment instance) {
    // The provider is queried on every injectMembers call, so injecting two fragments, or one
    // fragment twice, calls get() once per injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_sign.ui.biometrics.BiometricsConnectFragment.viewModelFactory")
  public static void injectViewModelFactory(BiometricsConnectFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field write, so the fragment's viewModelFactory must not be private for this to
    // compile.
    instance.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<BiometricsConnectFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // A javax.inject provider is adapted with Providers.asDaggerProvider before it reaches the
    // constructor.
    return new BiometricsConnectFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }
}
