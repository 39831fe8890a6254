/*
 * Creates SmsServiceStarterImpl, which takes no dependencies, so one stateless factory is shared:
 * create() always returns the same instance, while get() builds a new starter on each call.
 */
package ru.melsarel.brs2.feature_sms_service.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SmsServiceStarterImpl_Factory implements Factory<SmsServiceStarterImpl> {
  @Override
  public SmsServiceStarterImpl get() {
    return newInstance();
  }

  public static SmsServiceStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SmsServiceStarterImpl newInstance() {
    return new SmsServiceStarterImpl();
  }

  /**
   * The holder class puts off creating the shared factory until create() first reads INSTANCE, and
   * JVM class initialization ensures it is built once.
   */
  private static final class InstanceHolder {
    static final SmsServiceStarterImpl_Factory INSTANCE = new SmsServiceStarterImpl_Factory();
  }
}
