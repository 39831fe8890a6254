/*
 * Supplies ClientInfoConfirmationStarterImpl objects, which need no dependencies, so get() just
 * calls the no-argument constructor through newInstance. create() hands out one shared factory
 * held in a nested holder class.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.starter;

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
public final class ClientInfoConfirmationStarterImpl_Factory implements Factory<ClientInfoConfirmationStarterImpl> {
  @Override
  public ClientInfoConfirmationStarterImpl get() {
    return newInstance();
  }

  public static ClientInfoConfirmationStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientInfoConfirmationStarterImpl newInstance() {
    return new ClientInfoConfirmationStarterImpl();
  }

  // The JVM initializes this holder only when INSTANCE is first read, so the single factory is
  // created on the first create() call and never again.
  private static final class InstanceHolder {
    static final ClientInfoConfirmationStarterImpl_Factory INSTANCE = new ClientInfoConfirmationStarterImpl_Factory();
  }
}
