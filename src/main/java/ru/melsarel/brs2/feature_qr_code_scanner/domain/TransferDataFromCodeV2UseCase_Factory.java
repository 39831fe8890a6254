/*
 * Hands out TransferDataFromCodeV2UseCase objects needing no inputs. create() returns the same
 * lazily held factory every time, and get() delegates to newInstance(), which builds a new use
 * case on each call.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.domain;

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
    "cast",
    "deprecation"
})
public final class TransferDataFromCodeV2UseCase_Factory implements Factory<TransferDataFromCodeV2UseCase> {
  @Override
  public TransferDataFromCodeV2UseCase get() {
    return newInstance();
  }

  public static TransferDataFromCodeV2UseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransferDataFromCodeV2UseCase newInstance() {
    return new TransferDataFromCodeV2UseCase();
  }

  private static final class InstanceHolder {
    /**
     * Initialized once, when create() first touches this holder class.
     */
    static final TransferDataFromCodeV2UseCase_Factory INSTANCE = new TransferDataFromCodeV2UseCase_Factory();
  }
}
