/*
 * Does the same job for PdfFragment as PdfBottomSheetFragment_MembersInjector does for the bottom
 * sheet. It holds a String provider and a File provider, and injectMembers reads each once per
 * call and assigns the results to the fragment's authorityOfFileProvider and tempDataDir fields.
 * The static inject methods let each field be set on its own. The two create overloads differ only
 * in whether they take dagger.internal or javax.inject providers.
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
public final class PdfFragment_MembersInjector implements MembersInjector<PdfFragment> {
  private final Provider<String> authorityOfFileProvider;

  private final Provider<File> tempDataDirProvider;

  public PdfFragment_MembersInjector(Provider<String> authorityOfFileProvider,
      Provider<File> tempDataDirProvider) {
    this.authorityOfFileProvider = authorityOfFileProvider;
    this.tempDataDirProvider = tempDataDirProvider;
  }

  public static MembersInjector<PdfFragment> create(Provider<String> authorityOfFileProvider,
      Provider<File> tempDataDirProvider) {
    return new PdfFragment_MembersInjector(authorityOfFileProvider, tempDataDirProvider);
  }

  public static MembersInjector<PdfFragment> create(
      javax.inject.Provider<String> authorityOfFileProvider,
      javax.inject.Provider<File> tempDataDirProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider before being stored,
    // so injectMembers behaves the same whichever overload built the injector.
    return new PdfFragment_MembersInjector(Providers.asDaggerProvider(authorityOfFileProvider),
        Providers.asDaggerProvider(tempDataDirProvider));
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_pdf_viewer.presentation.PdfFragment.authorityOfFileProvider")
  public static void injectAuthorityOfFileProvider(PdfFragment instance,
      String authorityOfFileProvider) {
    instance.authorityOfFileProvider = authorityOfFileProvider;
  }

  @Named("tempDataDir")
  @InjectedFieldSignature("ru.melsarel.brs2.feature_pdf_viewer.presentation.PdfFragment.tempDataDir")
  public static void injectTempDataDir(PdfFragment instance, File tempDataDir) {
    instance.tempDataDir = tempDataDir;
  }

  @Override
  public void injectMembers(PdfFragment instance) {
    // Values are fetched and assigned in this order, so a failure in the second get() leaves only
    // tempDataDir unassigned.
    injectAuthorityOfFileProvider(instance, authorityOfFileProvider.get());
    injectTempDataDir(instance, tempDataDirProvider.get());
  }
}
