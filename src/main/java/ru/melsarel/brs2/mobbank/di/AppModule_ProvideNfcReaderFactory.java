/*
 * Supplies an NfcReader through `AppModule.provideNfcReader`, passing the NfcApi provider
 * unresolved instead of an NfcApi instance, so the module controls when the API is obtained. No
 * scope is declared and no instance is kept, so each `get` calls the module again. A null reader
 * makes `checkNotNullFromProvides` throw a NullPointerException.
 */
package ru.melsarel.brs2.mobbank.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_nfc_api.NfcApi;
import ru.melsarel.brs2.core_nfc_api.NfcReader;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideNfcReaderFactory implements Factory<NfcReader> {
  private final AppModule module;

  private final Provider<NfcApi> nfcApiProvider;

  public AppModule_ProvideNfcReaderFactory(AppModule module, Provider<NfcApi> nfcApiProvider) {
    this.module = module;
    this.nfcApiProvider = nfcApiProvider;
  }

  @Override
  public NfcReader get() {
    // nfcApiProvider is a Dagger Provider, which is also a javax.inject.Provider, so it satisfies
    // the static method's parameter without wrapping.
    return provideNfcReader(module, nfcApiProvider);
  }

  public static AppModule_ProvideNfcReaderFactory create(AppModule module,
      javax.inject.Provider<NfcApi> nfcApiProvider) {
    return new AppModule_ProvideNfcReaderFactory(module, Providers.asDaggerProvider(nfcApiProvider));
  }

  public static AppModule_ProvideNfcReaderFactory create(AppModule module,
      Provider<NfcApi> nfcApiProvider) {
    return new AppModule_ProvideNfcReaderFactory(module, nfcApiProvider);
  }

  public static NfcReader provideNfcReader(AppModule instance,
      javax.inject.Provider<NfcApi> nfcApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideNfcReader(nfcApi));
  }
}
