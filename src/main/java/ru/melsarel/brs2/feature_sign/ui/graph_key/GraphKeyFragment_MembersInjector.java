/*
 * Fills the three injectable fields of a GraphKeyFragment. injectMembers resolves the view-model
 * factory and the biometric auth manager from their providers and stores them, then hands over the
 * OtpDialog provider itself so the fragment obtains dialogs on demand. Each static inject method
 * writes one field directly, and the two create overloads differ only in whether javax.inject
 * providers need wrapping first.
 */
package ru.melsarel.brs2.feature_sign.ui.graph_key;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.utils.biometric.BiometricAuthManager;

@QualifierMetadata
@DaggerGenerated
public final class GraphKeyFragment_MembersInjector implements MembersInjector<GraphKeyFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BiometricAuthManager> biometricAuthManagerProvider;

  private final Provider<OtpDialog> otpDialogProvider;

  public GraphKeyFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BiometricAuthManager> biometricAuthManagerProvider,
      Provider<OtpDialog> otpDialogProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.biometricAuthManagerProvider = biometricAuthManagerProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  public static MembersInjector<GraphKeyFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BiometricAuthManager> biometricAuthManagerProvider,
      Provider<OtpDialog> otpDialogProvider) {
    return new GraphKeyFragment_MembersInjector(viewModelFactoryProvider, biometricAuthManagerProvider, otpDialogProvider);
  }

  @Override
  public void injectMembers(GraphKeyFragment instance) {
    // The view-model factory is resolved before the biometric manager; if either get() throws, the
    // fields after it are left unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBiometricAuthManager(instance, biometricAuthManagerProvider.get());
    // The OtpDialog provider is stored unresolved because the fragment's field is a
    // javax.inject.Provider<OtpDialog>, not an OtpDialog.
    injectOtpDialog(instance, otpDialogProvider);
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_sign.ui.graph_key.GraphKeyFragment.viewModelFactory")
  public static void injectViewModelFactory(GraphKeyFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_sign.ui.graph_key.GraphKeyFragment.biometricAuthManager")
  public static void injectBiometricAuthManager(GraphKeyFragment instance,
      BiometricAuthManager biometricAuthManager) {
    // Plain field assignment, so it can also be called outside injectMembers, for example to set a
    // replacement manager in a test.
    instance.biometricAuthManager = biometricAuthManager;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_sign.ui.graph_key.GraphKeyFragment.otpDialog")
  public static void injectOtpDialog(GraphKeyFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    // Accepts any javax.inject.Provider, so the dagger.internal provider held by this injector
    // passes without conversion.
    instance.otpDialog = otpDialog;
  }

  public static MembersInjector<GraphKeyFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<BiometricAuthManager> biometricAuthManagerProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    // Wraps the three javax.inject providers with Providers.asDaggerProvider in constructor order.
    return new GraphKeyFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(biometricAuthManagerProvider), Providers.asDaggerProvider(otpDialogProvider));
  }
}
