/*
 * Dagger component for the PDF viewer feature, built through a Builder that requires a
 * PdfViewerDependencies instance. The component hands out a PdfViewerStarter and injects the two
 * PDF fragments with a file-provider authority and a temporary data directory, both read from the
 * dependencies object at each injection. Builder.pdfViewerDependencies must be called before
 * build, otherwise build throws.
 */
package ru.melsarel.brs2.feature_pdf_viewer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.feature_pdf_viewer.api_impl.PdfViewerStarterImpl_Factory;
import ru.melsarel.brs2.feature_pdf_viewer.presentation.PdfBottomSheetFragment;
import ru.melsarel.brs2.feature_pdf_viewer.presentation.PdfBottomSheetFragment_MembersInjector;
import ru.melsarel.brs2.feature_pdf_viewer.presentation.PdfFragment;
import ru.melsarel.brs2.feature_pdf_viewer.presentation.PdfFragment_MembersInjector;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerStarter;

@DaggerGenerated
public final class DaggerPdfViewerComponent {
  private DaggerPdfViewerComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PdfViewerDependencies pdfViewerDependencies;

    private Builder() {
    }

    public Builder pdfViewerDependencies(PdfViewerDependencies pdfViewerDependencies) {
      // Rejects null at once, so a null dependencies object fails here rather than at build.
      this.pdfViewerDependencies = Preconditions.checkNotNull(pdfViewerDependencies);
      return this;
    }

    public PdfViewerComponent build() {
      Preconditions.checkBuilderRequirement(pdfViewerDependencies, PdfViewerDependencies.class);
      return new PdfViewerComponentImpl(pdfViewerDependencies);
    }
  }

  /**
   * Each build creates a separate instance, so the starter memoization below is per component
   * instance.
   */
  private static final class PdfViewerComponentImpl implements PdfViewerComponent {
    private final PdfViewerDependencies pdfViewerDependencies;

    private final PdfViewerComponentImpl pdfViewerComponentImpl = this;

    private Provider<PdfViewerStarter> bindPdfViewerStarterProvider;

    private PdfViewerComponentImpl(PdfViewerDependencies pdfViewerDependenciesParam) {
      this.pdfViewerDependencies = pdfViewerDependenciesParam;
      initialize(pdfViewerDependenciesParam);

    }

    private void initialize(final PdfViewerDependencies pdfViewerDependenciesParam) {
      // DoubleCheck memoizes the factory, so repeated starter() calls on one component return the
      // same PdfViewerStarterImpl, though the factory alone creates a new one per get.
      this.bindPdfViewerStarterProvider = DoubleCheck.provider((Provider) PdfViewerStarterImpl_Factory.create());
    }

    @Override
    public void inject(PdfBottomSheetFragment pdfBottomSheetFragment) {
      injectPdfBottomSheetFragment(pdfBottomSheetFragment);
    }

    @Override
    public void inject(PdfFragment pdfFragment) {
      injectPdfFragment(pdfFragment);
    }

    @Override
    public PdfViewerStarter starter() {
      return bindPdfViewerStarterProvider.get();
    }

    private PdfBottomSheetFragment injectPdfBottomSheetFragment(PdfBottomSheetFragment instance) {
      // Dependencies are fetched at every inject call, not cached; a null from either accessor
      // makes checkNotNullFromComponent throw NullPointerException.
      PdfBottomSheetFragment_MembersInjector.injectAuthorityOfFileProvider(instance, Preconditions.checkNotNullFromComponent(pdfViewerDependencies.authorityOfFileProvider()));
      PdfBottomSheetFragment_MembersInjector.injectTempDataDir(instance, Preconditions.checkNotNullFromComponent(pdfViewerDependencies.tempDataDir()));
      return instance;
    }

    private PdfFragment injectPdfFragment(PdfFragment instance) {
      // Same two fields as the bottom sheet fragment, in the same order: authority first, then
      // temp directory.
      PdfFragment_MembersInjector.injectAuthorityOfFileProvider(instance, Preconditions.checkNotNullFromComponent(pdfViewerDependencies.authorityOfFileProvider()));
      PdfFragment_MembersInjector.injectTempDataDir(instance, Preconditions.checkNotNullFromComponent(pdfViewerDependencies.tempDataDir()));
      return instance;
    }
  }
}
