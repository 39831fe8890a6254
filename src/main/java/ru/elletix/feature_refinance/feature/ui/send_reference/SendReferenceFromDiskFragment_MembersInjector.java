/*
 * Fills two fields of a SendReferenceFromDiskFragment: a FileHelp helper and a view-model factory.
 * The injector keeps one provider for each. injectMembers resolves them in a fixed order, FileHelp
 * first and the factory second, and hands each value to a static helper that assigns the matching
 * field. Those helpers can also be called on their own to set a single field.
 */
package ru.elletix.feature_refinance.feature.ui.send_reference;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.utils.help_function.FileHelp;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendReferenceFromDiskFragment_MembersInjector implements MembersInjector<SendReferenceFromDiskFragment> {
  // Stays in this class for the injector's lifetime and is asked for a FileHelp once per
  // injectMembers call.
  private final Provider<FileHelp> fileHelpProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SendReferenceFromDiskFragment_MembersInjector(Provider<FileHelp> fileHelpProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fileHelpProvider = fileHelpProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SendReferenceFromDiskFragment> create(
      Provider<FileHelp> fileHelpProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SendReferenceFromDiskFragment_MembersInjector(fileHelpProvider, viewModelFactoryProvider);
  }

  public static MembersInjector<SendReferenceFromDiskFragment> create(
      javax.inject.Provider<FileHelp> fileHelpProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Each javax.inject provider is wrapped on its own before it is stored.
    return new SendReferenceFromDiskFragment_MembersInjector(Providers.asDaggerProvider(fileHelpProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(SendReferenceFromDiskFragment instance) {
    // If fileHelpProvider.get() throws, the next line never runs and the factory field stays
    // unset.
    injectFileHelp(instance, fileHelpProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.elletix.feature_refinance.feature.ui.send_reference.SendReferenceFromDiskFragment.fileHelp")
  public static void injectFileHelp(SendReferenceFromDiskFragment instance, FileHelp fileHelp) {
    // Direct field assignment, so fileHelp must be reachable from this package.
    instance.fileHelp = fileHelp;
  }

  @InjectedFieldSignature("ru.elletix.feature_refinance.feature.ui.send_reference.SendReferenceFromDiskFragment.viewModelFactory")
  public static void injectViewModelFactory(SendReferenceFromDiskFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
