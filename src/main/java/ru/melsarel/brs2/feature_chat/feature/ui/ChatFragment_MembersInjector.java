/*
 * Fills four fields of a ChatFragment that already exists: a ViewModelProvider.Factory, a
 * MutableStateFlow<Boolean> marked with DispatchTouchEventEnabling, a File marked with
 * TempDataDir, and a String used as the file authority. The injector holds one provider per field.
 * injectMembers reads each provider once per call and passes the value to the matching static
 * inject method, which assigns the field directly. The static methods can also be called on their
 * own to set a single field.
 */
package ru.melsarel.brs2.feature_chat.feature.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import java.io.File;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.melsarel.brs2.feature_chat.feature.di.DispatchTouchEventEnabling;
import ru.melsarel.brs2.feature_chat.feature.di.TempDataDir;

@QualifierMetadata({
    "ru.melsarel.brs2.feature_chat.feature.di.DispatchTouchEventEnabling",
    "ru.melsarel.brs2.feature_chat.feature.di.TempDataDir"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Qualified by DispatchTouchEventEnabling, as its inject method shows, so this binding is kept
  // apart from any other MutableStateFlow<Boolean>.
  private final Provider<MutableStateFlow<Boolean>> dispatchTouchEventEnablingStateProvider;

  // Qualified by TempDataDir, so only a File binding that carries that qualifier is supplied here.
  private final Provider<File> tempDataDirProvider;

  private final Provider<String> authorityOfFileProvider;

  public ChatFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MutableStateFlow<Boolean>> dispatchTouchEventEnablingStateProvider,
      Provider<File> tempDataDirProvider, Provider<String> authorityOfFileProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dispatchTouchEventEnablingStateProvider = dispatchTouchEventEnablingStateProvider;
    this.tempDataDirProvider = tempDataDirProvider;
    this.authorityOfFileProvider = authorityOfFileProvider;
  }

  public static MembersInjector<ChatFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MutableStateFlow<Boolean>> dispatchTouchEventEnablingStateProvider,
      Provider<File> tempDataDirProvider, Provider<String> authorityOfFileProvider) {
    return new ChatFragment_MembersInjector(viewModelFactoryProvider, dispatchTouchEventEnablingStateProvider, tempDataDirProvider, authorityOfFileProvider);
  }

  // Overload for javax.inject providers; each one is wrapped with Providers.asDaggerProvider
  // before it is stored.
  public static MembersInjector<ChatFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<MutableStateFlow<Boolean>> dispatchTouchEventEnablingStateProvider,
      javax.inject.Provider<File> tempDataDirProvider,
      javax.inject.Provider<String> authorityOfFileProvider) {
    return new ChatFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(dispatchTouchEventEnablingStateProvider), Providers.asDaggerProvider(tempDataDirProvider), Providers.asDaggerProvider(authorityOfFileProvider));
  }

  // The order is fixed: view model factory, touch-dispatch state, temp directory, then authority.
  // If a provider throws, the fields before it are already assigned and the ones after it stay
  // unset.
  @Override
  public void injectMembers(ChatFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDispatchTouchEventEnablingState(instance, dispatchTouchEventEnablingStateProvider.get());
    injectTempDataDir(instance, tempDataDirProvider.get());
    injectAuthorityOfFileProvider(instance, authorityOfFileProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_chat.feature.ui.ChatFragment.viewModelFactory")
  public static void injectViewModelFactory(ChatFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field assignment, so ChatFragment's field must be visible from this package;
    // a private field would not compile.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_chat.feature.ui.ChatFragment.dispatchTouchEventEnablingState")
  @DispatchTouchEventEnabling
  public static void injectDispatchTouchEventEnablingState(ChatFragment instance,
      MutableStateFlow<Boolean> dispatchTouchEventEnablingState) {
    instance.dispatchTouchEventEnablingState = dispatchTouchEventEnablingState;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_chat.feature.ui.ChatFragment.tempDataDir")
  @TempDataDir
  public static void injectTempDataDir(ChatFragment instance, File tempDataDir) {
    instance.tempDataDir = tempDataDir;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_chat.feature.ui.ChatFragment.authorityOfFileProvider")
  public static void injectAuthorityOfFileProvider(ChatFragment instance,
      String authorityOfFileProvider) {
    // Whatever String the provider returns is stored as it is, including null, because no check is
    // made here.
    instance.authorityOfFileProvider = authorityOfFileProvider;
  }
}
