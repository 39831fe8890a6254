/*
 * Fills the two injectable fields of a PdfBottomSheetFragment: a String stored in
 * authorityOfFileProvider and a File stored in tempDataDir. The two providers are captured once at
 * construction, and each injectMembers call pulls a value from each with get() and writes it into
 * the fragment through the static inject methods. Those methods can also be called one at a time.
 * The assignments happen from this class in the same package, so the fragment's fields cannot be
 * private.
 */
package ru.melsarel.brs2.feature_pdf_viewer.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import java.io.File;

import javax.inject.Named;

@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
public final class PdfBottomSheetFragment_MembersInjector implements MembersInjector<PdfBottomSheetFragment> {
  private final Provider<String> authorityOfFileProvider;

  private final Provider<File> tempDataDirProvider;

  public PdfBottomSheetFragment_MembersInjector(Provider<String> authorityOfFileProvider,
      Provider<File> tempDataDirProvider) {
    this.authorityOfFileProvider = authorityOfFileProvider;
    this.tempDataDirProvider = tempDataDirProvider;
  }

  public static MembersInjector<PdfBottomSheetFragment> create(
      Provider<String> authorityOfFileProvider, Provider<File> tempDataDirProvider) {
    return new PdfBottomSheetFragment_MembersInjector(authorityOfFileProvider, tempDataDirProvider);
  }

  // Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, so the single
  // constructor only deals with one provider type.
  public static MembersInjector<PdfBottomSheetFragment> create(
      javax.inject.Provider<String> authorityOfFileProvider,
      javax.inject.Provider<File> tempDataDirProvider) {
    return new PdfBottomSheetFragment_MembersInjector(
        Providers.asDaggerProvider(authorityOfFileProvider),
        Providers.asDaggerProvider(tempDataDirProvider));
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_pdf_viewer.presentation.PdfBottomSheetFragment.authorityOfFileProvider")
  public static void injectAuthorityOfFileProvider(PdfBottomSheetFragment instance,
      String authorityOfFileProvider) {
    instance.authorityOfFileProvider = authorityOfFileProvider;
  }

  // The Named qualifier selects the File binding registered under tempDataDir, not any other File
  // binding.
  @Named("tempDataDir")
  @InjectedFieldSignature("ru.melsarel.brs2.feature_pdf_viewer.presentation.PdfBottomSheetFragment.tempDataDir")
  public static void injectTempDataDir(PdfBottomSheetFragment instance, File tempDataDir) {
    instance.tempDataDir = tempDataDir;
  }

  @Override
  public void injectMembers(PdfBottomSheetFragment instance) {
    // The authority is written first, so if tempDataDirProvider.get() then throws, the fragment
    // keeps the authority but tempDataDir stays unset.
    injectAuthorityOfFileProvider(instance, authorityOfFileProvider.get());
    injectTempDataDir(instance, tempDataDirProvider.get());
  }
}
