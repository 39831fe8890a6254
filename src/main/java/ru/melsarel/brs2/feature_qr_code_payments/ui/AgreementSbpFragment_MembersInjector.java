/*
 * Fills the viewModelFactory field of an AgreementSbpFragment whose instance it did not create.
 * injectMembers wraps the stored provider with DoubleCheck.lazy and passes it to the static
 * injectViewModelFactory, which assigns the field directly. The fragment therefore holds a Lazy,
 * and the view model factory is requested from the provider only when the fragment first calls get
 * on it.
 */
package ru.melsarel.brs2.feature_qr_code_payments.ui;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.feature_qr_code_payments.presenter.AgreementSbpViewModel;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AgreementSbpFragment_MembersInjector implements MembersInjector<AgreementSbpFragment> {
  private final Provider<AgreementSbpViewModel.Factory> viewModelFactoryProvider;

  public AgreementSbpFragment_MembersInjector(
      Provider<AgreementSbpViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AgreementSbpFragment> create(
      Provider<AgreementSbpViewModel.Factory> viewModelFactoryProvider) {
    return new AgreementSbpFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<AgreementSbpFragment> create(
      javax.inject.Provider<AgreementSbpViewModel.Factory> viewModelFactoryProvider) {
    return new AgreementSbpFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(AgreementSbpFragment instance) {
    // The DoubleCheck Lazy keeps the first value its get returns, so repeated get calls on the
    // fragment's field give back the same factory.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_qr_code_payments.ui.AgreementSbpFragment.viewModelFactory")
  public static void injectViewModelFactory(AgreementSbpFragment instance,
      Lazy<AgreementSbpViewModel.Factory> viewModelFactory) {
    // The field is written directly, so it must not be private for this same-package assignment to
    // compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
