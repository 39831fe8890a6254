/*
 * Writes NfcReadActivity's nfcReader field. injectMembers takes a fresh value from the stored
 * provider on each call. The static injectNfcReader lets a component pass in a value it already
 * holds, as DaggerNfcComponent does with its memoized reader. The field is assigned directly, so
 * it must stay non-private and reachable from this package.
 */
package ru.melsarel.brs2.core_nfc.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.core_nfc_api.NfcReader;

@QualifierMetadata
@DaggerGenerated
public final class NfcReadActivity_MembersInjector implements MembersInjector<NfcReadActivity> {
  private final Provider<NfcReader> nfcReaderProvider;

  public NfcReadActivity_MembersInjector(Provider<NfcReader> nfcReaderProvider) {
    this.nfcReaderProvider = nfcReaderProvider;
  }

  /**
   * The javax.inject provider is adapted to a Dagger Provider, so both overloads produce the same
   * injector type.
   */
  public static MembersInjector<NfcReadActivity> create(
      javax.inject.Provider<NfcReader> nfcReaderProvider) {
    return new NfcReadActivity_MembersInjector(Providers.asDaggerProvider(nfcReaderProvider));
  }

  public static MembersInjector<NfcReadActivity> create(Provider<NfcReader> nfcReaderProvider) {
    return new NfcReadActivity_MembersInjector(nfcReaderProvider);
  }

  @Override
  public void injectMembers(NfcReadActivity instance) {
    injectNfcReader(instance, nfcReaderProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.core_nfc.ui.NfcReadActivity.nfcReader")
  public static void injectNfcReader(NfcReadActivity instance, NfcReader nfcReader) {
    instance.nfcReader = nfcReader;
  }
}
