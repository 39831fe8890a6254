/*
 * Fills three fields of a PawnRealtyCashCreditFragment: a ViewModelProvider.Factory, a File
 * qualified with TempDataDir, and a String kept in authorityOfFileProvider. Each value is held as
 * a provider. injectMembers takes one value from each provider in a fixed order and passes it to
 * the matching static setter. The two create overloads differ only in whether javax.inject
 * providers are first wrapped into Dagger providers.
 */
package ru.melsarel.brs2.feature_cash_credit.ui.create_pawn_realty_credit_order;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import java.io.File;

import ru.melsarel.brs2.feature_cash_credit.di.TempDataDir;

/**
 * Lists TempDataDir as a qualifier in use, because the File dependency is requested under that
 * qualifier rather than as a plain File.
 */
@QualifierMetadata("ru.melsarel.brs2.feature_cash_credit.di.TempDataDir")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PawnRealtyCashCreditFragment_MembersInjector implements MembersInjector<PawnRealtyCashCreditFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Supplies the value for tempDataDir, and which File it returns depends on the binding qualified
  // with TempDataDir.
  private final Provider<File> tempDataDirProvider;

  private final Provider<String> authorityOfFileProvider;

  public PawnRealtyCashCreditFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<File> tempDataDirProvider, Provider<String> authorityOfFileProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tempDataDirProvider = tempDataDirProvider;
    this.authorityOfFileProvider = authorityOfFileProvider;
  }

  public static MembersInjector<PawnRealtyCashCreditFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<File> tempDataDirProvider, Provider<String> authorityOfFileProvider) {
    return new PawnRealtyCashCreditFragment_MembersInjector(viewModelFactoryProvider, tempDataDirProvider, authorityOfFileProvider);
  }

  public static MembersInjector<PawnRealtyCashCreditFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<File> tempDataDirProvider,
      javax.inject.Provider<String> authorityOfFileProvider) {
    // Each javax.inject provider is wrapped separately, keeping the constructor's argument order:
    // factory, then directory, then string.
    return new PawnRealtyCashCreditFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider),
        Providers.asDaggerProvider(tempDataDirProvider), Providers.asDaggerProvider(authorityOfFileProvider));
  }

  @Override
  public void injectMembers(PawnRealtyCashCreditFragment instance) {
    // Order matters on failure: if a later provider's get throws, fields set by earlier lines stay
    // assigned and the remaining ones stay unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTempDataDir(instance, tempDataDirProvider.get());
    injectAuthorityOfFileProvider(instance, authorityOfFileProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_cash_credit.ui.create_pawn_realty_credit_order.PawnRealtyCashCreditFragment.viewModelFactory")
  public static void injectViewModelFactory(PawnRealtyCashCreditFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // The qualifier on this setter ties its File parameter to the TempDataDir binding rather than to
  // any unqualified File.
  @TempDataDir
  @InjectedFieldSignature("ru.melsarel.brs2.feature_cash_credit.ui.create_pawn_realty_credit_order.PawnRealtyCashCreditFragment.tempDataDir")
  public static void injectTempDataDir(PawnRealtyCashCreditFragment instance, File tempDataDir) {
    instance.tempDataDir = tempDataDir;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_cash_credit.ui.create_pawn_realty_credit_order.PawnRealtyCashCreditFragment.authorityOfFileProvider")
  public static void injectAuthorityOfFileProvider(PawnRealtyCashCreditFragment instance,
      String authorityOfFileProvider) {
    instance.authorityOfFileProvider = authorityOfFileProvider;
  }
}
