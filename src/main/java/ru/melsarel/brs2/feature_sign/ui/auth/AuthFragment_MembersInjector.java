/*
 * Populates the five injectable fields of an AuthFragment. injectMembers resolves the view-model
 * factory, server selector, chat server selector and biometric manager from their providers in
 * that order and assigns them, then stores the OtpDialog provider unresolved for the fragment to
 * call later. Construction takes dagger.internal providers directly, or javax.inject providers
 * through the wrapping create overload. Each static inject method assigns one field of the
 * fragment directly, so each can also be called on its own, and the target fields cannot be
 * private.
 */
package ru.melsarel.brs2.feature_sign.ui.auth;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.api.ChatServerSelector;
import ru.melsarel.brs2.api.ServerSelector;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.utils.biometric.BiometricAuthManager;

@QualifierMetadata
@DaggerGenerated
public final class AuthFragment_MembersInjector implements MembersInjector<AuthFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ServerSelector> serverSelectorProvider;

  private final Provider<ChatServerSelector> chatServerSelectorProvider;

  private final Provider<BiometricAuthManager> biometricAuthManagerProvider;

  private final Provider<OtpDialog> otpDialogProvider;

  public AuthFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ServerSelector> serverSelectorProvider,
      Provider<ChatServerSelector> chatServerSelectorProvider,
      Provider<BiometricAuthManager> biometricAuthManagerProvider,
      Provider<OtpDialog> otpDialogProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.serverSelectorProvider = serverSelectorProvider;
    this.chatServerSelectorProvider = chatServerSelectorProvider;
    this.biometricAuthManagerProvider = biometricAuthManagerProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  /**
   * Thin factory method over the constructor that takes dagger.internal providers with no
   * wrapping.
   */
  public static MembersInjector<AuthFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ServerSelector> serverSelectorProvider,
      Provider<ChatServerSelector> chatServerSelectorProvider,
      Provider<BiometricAuthManager> biometricAuthManagerProvider,
      Provider<OtpDialog> otpDialogProvider) {
    return new AuthFragment_MembersInjector(viewModelFactoryProvider, serverSelectorProvider, chatServerSelectorProvider, biometricAuthManagerProvider, otpDialogProvider);
  }

  @Override
  public void injectMembers(AuthFragment instance) {
    // The four get() calls run in this order during injection; if one throws, the fields assigned
    // before it stay set and the rest stay unassigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectServerSelector(instance, serverSelectorProvider.get());
    injectChatServerSelector(instance, chatServerSelectorProvider.get());
    injectBiometricAuthManager(instance, biometricAuthManagerProvider.get());
    // Only the OtpDialog dependency is passed as a provider: the field's type is
    // javax.inject.Provider<OtpDialog>, so each dialog is obtained when the fragment calls get(),
    // not when it is injected.
    injectOtpDialog(instance, otpDialogProvider);
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_sign.ui.auth.AuthFragment.viewModelFactory")
  public static void injectViewModelFactory(AuthFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_sign.ui.auth.AuthFragment.serverSelector")
  public static void injectServerSelector(AuthFragment instance, ServerSelector serverSelector) {
    instance.serverSelector = serverSelector;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_sign.ui.auth.AuthFragment.chatServerSelector")
  public static void injectChatServerSelector(AuthFragment instance,
      ChatServerSelector chatServerSelector) {
    instance.chatServerSelector = chatServerSelector;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_sign.ui.auth.AuthFragment.biometricAuthManager")
  public static void injectBiometricAuthManager(AuthFragment instance,
      BiometricAuthManager biometricAuthManager) {
    instance.biometricAuthManager = biometricAuthManager;
  }

  /**
   * Takes a javax.inject.Provider rather than an OtpDialog, and the dagger.internal.Provider held
   * by this injector is accepted because it extends that interface.
   */
  @InjectedFieldSignature("ru.melsarel.brs2.feature_sign.ui.auth.AuthFragment.otpDialog")
  public static void injectOtpDialog(AuthFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }

  public static MembersInjector<AuthFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<ServerSelector> serverSelectorProvider,
      javax.inject.Provider<ChatServerSelector> chatServerSelectorProvider,
      javax.inject.Provider<BiometricAuthManager> biometricAuthManagerProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    // Each of the five javax.inject providers is wrapped separately, in the same parameter order
    // as the constructor.
    return new AuthFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(serverSelectorProvider), Providers.asDaggerProvider(chatServerSelectorProvider), Providers.asDaggerProvider(biometricAuthManagerProvider), Providers.asDaggerProvider(otpDialogProvider));
  }
}
