/*
 * Provides TransferDataFromCodeUseCase instances that need no arguments. One factory object is
 * shared through create(), but each get() or newInstance() call constructs a separate use case.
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
public final class TransferDataFromCodeUseCase_Factory implements Factory<TransferDataFromCodeUseCase> {
  @Override
  public TransferDataFromCodeUseCase get() {
    return newInstance();
  }

  public static TransferDataFromCodeUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransferDataFromCodeUseCase newInstance() {
    return new TransferDataFromCodeUseCase();
  }

  private static final class InstanceHolder {
    /**
     * JVM class initialization builds this only once, on the first create() call.
     */
    static final TransferDataFromCodeUseCase_Factory INSTANCE = new TransferDataFromCodeUseCase_Factory();
  }
}
