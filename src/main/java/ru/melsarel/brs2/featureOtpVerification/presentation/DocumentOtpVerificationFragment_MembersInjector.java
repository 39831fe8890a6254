/*
 * Wires the dependencies of a DocumentOtpVerificationFragment into its fields through Dagger's
 * MembersInjector contract. The two providers handed to the constructor or to a create overload
 * are held until injectMembers runs on a fragment. At that point the view-model factory is stored
 * behind a lazy wrapper, while the named authority string is read right away. The static inject
 * methods write the two fields directly, so callers can also set either field on its own.
 */
package ru.melsarel.brs2.featureOtpVerification.presentation;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

@DaggerGenerated
@QualifierMetadata({
    "javax.inject.Named"
})
public final class DocumentOtpVerificationFragment_MembersInjector implements MembersInjector<DocumentOtpVerificationFragment> {
  // Supplies the view-model factory; injectMembers never calls it directly but wraps it, so the
  // factory is only built when the fragment asks for it.
  private final Provider<DocumentOtpVerificationViewModel.Factory> viewModelFactoryProvider;

  // Supplies the String bound under the "authorityOfFileProvider" name; it is read once for each
  // injection.
  private final Provider<String> authorityOfFileProvider;

  public DocumentOtpVerificationFragment_MembersInjector(
      Provider<DocumentOtpVerificationViewModel.Factory> viewModelFactoryProvider,
      Provider<String> authorityOfFileProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authorityOfFileProvider = authorityOfFileProvider;
  }

  public static MembersInjector<DocumentOtpVerificationFragment> create(
      Provider<DocumentOtpVerificationViewModel.Factory> viewModelFactoryProvider,
      Provider<String> authorityOfFileProvider) {
    return new DocumentOtpVerificationFragment_MembersInjector(viewModelFactoryProvider, authorityOfFileProvider);
  }

  @Named("authorityOfFileProvider")
  @InjectedFieldSignature("ru.melsarel.brs2.featureOtpVerification.presentation.DocumentOtpVerificationFragment.authorityOfFileProvider")
  public static void injectAuthorityOfFileProvider(DocumentOtpVerificationFragment instance,
      String authorityOfFileProvider) {
    instance.authorityOfFileProvider = authorityOfFileProvider;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.featureOtpVerification.presentation.DocumentOtpVerificationFragment.viewModelFactory")
  public static void injectViewModelFactory(DocumentOtpVerificationFragment instance,
      Lazy<DocumentOtpVerificationViewModel.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Overload for callers that hold javax.inject providers; each one is adapted to Dagger's
  // internal Provider type before the constructor is called.
  public static MembersInjector<DocumentOtpVerificationFragment> create(
      javax.inject.Provider<DocumentOtpVerificationViewModel.Factory> viewModelFactoryProvider,
      javax.inject.Provider<String> authorityOfFileProvider) {
    return new DocumentOtpVerificationFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(authorityOfFileProvider));
  }

  @Override
  public void injectMembers(DocumentOtpVerificationFragment instance) {
    // DoubleCheck.lazy makes the first get() on the Lazy call the provider and reuses that result
    // on later calls; each injection builds a new wrapper, so the cached factory belongs to one
    // fragment.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    // Unlike the factory, the string is fetched eagerly here, so a failing provider fails during
    // injection rather than on first use.
    injectAuthorityOfFileProvider(instance, authorityOfFileProvider.get());
  }
}
