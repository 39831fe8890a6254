/*
 * Supplies QrPaymentsStarterImpl objects, which need no dependencies, so the factory has no state
 * and one shared factory serves every caller.
 */
package ru.melsarel.brs2.feature_qr_code_payments.starter;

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
    "KotlinInternalInJava",
    "cast"
})
public final class QrPaymentsStarterImpl_Factory implements Factory<QrPaymentsStarterImpl> {
  @Override
  public QrPaymentsStarterImpl get() {
    // Each call builds a new starter; only the factory is shared, not what it returns.
    return newInstance();
  }

  public static QrPaymentsStarterImpl_Factory create() {
    // The holder class is initialised on first access, which the JVM does once and thread-safely,
    // so every call returns the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static QrPaymentsStarterImpl newInstance() {
    return new QrPaymentsStarterImpl();
  }

  private static final class InstanceHolder {
    static final QrPaymentsStarterImpl_Factory INSTANCE = new QrPaymentsStarterImpl_Factory();
  }
}
