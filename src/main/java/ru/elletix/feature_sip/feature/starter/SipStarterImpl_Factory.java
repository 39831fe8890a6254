/*
 * Dagger factory that builds a new SipStarterImpl, which takes no dependencies, on each get();
 * create() returns one shared factory object.
 */
package ru.elletix.feature_sip.feature.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SipStarterImpl_Factory implements Factory<SipStarterImpl> {
  @Override
  public SipStarterImpl get() {
    return newInstance();
  }

  public static SipStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SipStarterImpl newInstance() {
    return new SipStarterImpl();
  }

  // The JVM initialises INSTANCE only on first use of this holder, so the shared factory is
  // created lazily and thread-safely without locks.
  private static final class InstanceHolder {
    static final SipStarterImpl_Factory INSTANCE = new SipStarterImpl_Factory();
  }
}
