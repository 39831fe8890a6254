/*
 * Produces an NfcApi by reading NfcDependencies from a provider and passing them to
 * NfcModule.provideNfcApi, with a null result turned into an exception. NfcDependencies is the
 * type NfcModule_ProvideNfcDependenciesFactory yields.
 */
package ru.melsarel.brs2.mobbank.di.cores;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_nfc.di.NfcDependencies;
import ru.melsarel.brs2.core_nfc_api.NfcApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NfcModule_ProvideNfcApiFactory implements Factory<NfcApi> {
  private final NfcModule module;

  private final Provider<NfcDependencies> dependenciesProvider;

  public NfcModule_ProvideNfcApiFactory(NfcModule module,
      Provider<NfcDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public NfcApi get() {
    // The dependencies are read again on every call; this class holds no NfcApi between calls.
    return provideNfcApi(module, dependenciesProvider.get());
  }

  public static NfcModule_ProvideNfcApiFactory create(NfcModule module,
      javax.inject.Provider<NfcDependencies> dependenciesProvider) {
    // Wrapping the javax.inject provider lets both create overloads share one constructor.
    return new NfcModule_ProvideNfcApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static NfcModule_ProvideNfcApiFactory create(NfcModule module,
      Provider<NfcDependencies> dependenciesProvider) {
    return new NfcModule_ProvideNfcApiFactory(module, dependenciesProvider);
  }

  public static NfcApi provideNfcApi(NfcModule instance, NfcDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideNfcApi(dependencies));
  }
}
