/*
 * Hands a SipNotificationHelper to a CallService built elsewhere, through the service's setter.
 * Both create overloads end in the same stored provider, the javax.inject one only after being
 * adapted. injectMembers reads that provider at call time and delegates to the static helper,
 * which callers can also use with a helper they already hold.
 */
package ru.elletix.feature_sip.feature.service;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.elletix.feature_sip.utils.SipNotificationHelper;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CallService_MembersInjector implements MembersInjector<CallService> {
  private final Provider<SipNotificationHelper> sipNotificationHelperProvider;

  public CallService_MembersInjector(
      Provider<SipNotificationHelper> sipNotificationHelperProvider) {
    this.sipNotificationHelperProvider = sipNotificationHelperProvider;
  }

  public static MembersInjector<CallService> create(
      Provider<SipNotificationHelper> sipNotificationHelperProvider) {
    return new CallService_MembersInjector(sipNotificationHelperProvider);
  }

  public static MembersInjector<CallService> create(
      javax.inject.Provider<SipNotificationHelper> sipNotificationHelperProvider) {
    return new CallService_MembersInjector(Providers.asDaggerProvider(sipNotificationHelperProvider));
  }

  @Override
  public void injectMembers(CallService instance) {
    // Until this runs, the service has received no helper from this injector, so it must be called
    // before any code in the service relies on the setter having run.
    injectSetSipNotificationHelper(instance, sipNotificationHelperProvider.get());
  }

  public static void injectSetSipNotificationHelper(CallService instance,
      SipNotificationHelper sipNotificationHelper) {
    instance.setSipNotificationHelper(sipNotificationHelper);
  }
}
