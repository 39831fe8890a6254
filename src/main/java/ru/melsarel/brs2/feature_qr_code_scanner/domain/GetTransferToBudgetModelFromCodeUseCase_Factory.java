/*
 * Supplies GetTransferToBudgetModelFromCodeUseCase, which takes no constructor arguments. create()
 * always returns one shared factory kept in a nested holder class, while get() and newInstance()
 * build a new use case on every call.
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
public final class GetTransferToBudgetModelFromCodeUseCase_Factory implements Factory<GetTransferToBudgetModelFromCodeUseCase> {
  @Override
  public GetTransferToBudgetModelFromCodeUseCase get() {
    return newInstance();
  }

  public static GetTransferToBudgetModelFromCodeUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetTransferToBudgetModelFromCodeUseCase newInstance() {
    return new GetTransferToBudgetModelFromCodeUseCase();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which happens on the first create() call
     * under JVM class-loading rules.
     */
    static final GetTransferToBudgetModelFromCodeUseCase_Factory INSTANCE = new GetTransferToBudgetModelFromCodeUseCase_Factory();
  }
}
