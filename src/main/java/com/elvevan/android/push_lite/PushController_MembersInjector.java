/*
 * Fills three fields of a PushController, an IPushController, a CrashPreventer and a
 * VoiceConfiguration, each pulled from a provider that create stores. injectMembers calls each
 * provider once per injection and hands the result to a static setter that writes the field, in
 * the order pushController, crashPreventer, voiceConfiguration. The setters can also be called
 * alone to set one field without touching the others.
 */
package com.elvevan.android.push_lite;

import com.elvevan.android.push_lite.preventer.CrashPreventer;
import com.elvevan.android.push_lite.repo.config.VoiceConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PushController_MembersInjector implements MembersInjector<PushController> {
  /**
   * Supplies the IPushController kept in the PushController's own pushController field; which
   * implementation comes back depends on the binding the provider was built from.
   */
  private final Provider<IPushController> pushControllerProvider;

  private final Provider<CrashPreventer> crashPreventerProvider;

  private final Provider<VoiceConfiguration> voiceConfigurationProvider;

  private PushController_MembersInjector(Provider<IPushController> pushControllerProvider,
      Provider<CrashPreventer> crashPreventerProvider,
      Provider<VoiceConfiguration> voiceConfigurationProvider) {
    this.pushControllerProvider = pushControllerProvider;
    this.crashPreventerProvider = crashPreventerProvider;
    this.voiceConfigurationProvider = voiceConfigurationProvider;
  }

  public static MembersInjector<PushController> create(
      Provider<IPushController> pushControllerProvider,
      Provider<CrashPreventer> crashPreventerProvider,
      Provider<VoiceConfiguration> voiceConfigurationProvider) {
    return new PushController_MembersInjector(pushControllerProvider, crashPreventerProvider, voiceConfigurationProvider);
  }

  @Override
  public void injectMembers(PushController instance) {
    // A provider that throws stops the sequence and leaves the later fields with their previous
    // values; results are assigned without null checks.
    injectPushController(instance, pushControllerProvider.get());
    injectCrashPreventer(instance, crashPreventerProvider.get());
    injectVoiceConfiguration(instance, voiceConfigurationProvider.get());
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.PushController.crashPreventer")
  public static void injectCrashPreventer(PushController instance, CrashPreventer crashPreventer) {
    instance.crashPreventer = crashPreventer;
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.PushController.pushController")
  public static void injectPushController(PushController instance,
      IPushController pushController) {
    instance.pushController = pushController;
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.PushController.voiceConfiguration")
  public static void injectVoiceConfiguration(PushController instance,
      VoiceConfiguration voiceConfiguration) {
    instance.voiceConfiguration = voiceConfiguration;
  }
}
