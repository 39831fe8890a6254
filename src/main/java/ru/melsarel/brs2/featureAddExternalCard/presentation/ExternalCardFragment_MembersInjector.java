/*
 * Fills two fields of an ExternalCardFragment, viewModelFactory and nfcReader. injectMembers takes
 * both values from the stored providers, while the static inject methods let a caller assign the
 * values directly, as the feature component does. The annotation on each static method names the
 * exact field it writes. Values are stored as given, with no null check here.
 */
package ru.melsarel.brs2.featureAddExternalCard.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.core_nfc_api.NfcReader;
import ru.melsarel.brs2.utils.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ExternalCardFragment_MembersInjector implements MembersInjector<ExternalCardFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<NfcReader> nfcReaderProvider;

  // Only the providers are stored here, and nothing is resolved until injectMembers runs.
  public ExternalCardFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NfcReader> nfcReaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.nfcReaderProvider = nfcReaderProvider;
  }

  public static MembersInjector<ExternalCardFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<NfcReader> nfcReaderProvider) {
    return new ExternalCardFragment_MembersInjector(viewModelFactoryProvider, nfcReaderProvider);
  }

  // The javax.inject providers are wrapped so the injector only ever holds dagger.internal
  // providers.
  public static MembersInjector<ExternalCardFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider,
      javax.inject.Provider<NfcReader> nfcReaderProvider) {
    return new ExternalCardFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(nfcReaderProvider));
  }

  @Override
  public void injectMembers(ExternalCardFragment instance) {
    // The view-model factory is set before the NFC reader, so if the second provider throws, the
    // first field is already assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNfcReader(instance, nfcReaderProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.featureAddExternalCard.presentation.ExternalCardFragment.viewModelFactory")
  public static void injectViewModelFactory(ExternalCardFragment instance,
      ViewModelFactory viewModelFactory) {
    // A direct field write, so the fragment's field must be reachable from this class, which means
    // it cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.featureAddExternalCard.presentation.ExternalCardFragment.nfcReader")
  public static void injectNfcReader(ExternalCardFragment instance, NfcReader nfcReader) {
    instance.nfcReader = nfcReader;
  }
}
