/*
 * Supplies QrScannerStarterImpl objects, which need no dependencies, and get() builds a new one on
 * every call.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QrScannerStarterImpl_Factory implements Factory<QrScannerStarterImpl> {
  @Override
  public QrScannerStarterImpl get() {
    return newInstance();
  }

  /**
   * Returns one shared factory kept in a nested holder class, which is initialised only when
   * create() first touches it.
   */
  public static QrScannerStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QrScannerStarterImpl newInstance() {
    return new QrScannerStarterImpl();
  }

  private static final class InstanceHolder {
    static final QrScannerStarterImpl_Factory INSTANCE = new QrScannerStarterImpl_Factory();
  }
}
