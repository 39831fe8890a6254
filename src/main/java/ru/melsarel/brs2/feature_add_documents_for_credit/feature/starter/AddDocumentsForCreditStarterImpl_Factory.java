/*
 * Supplies AddDocumentsForCreditStarterImpl objects to Dagger with no dependencies: create() hands
 * out one shared factory, while get() and newInstance() build a fresh starter on every call.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast"})
public final class AddDocumentsForCreditStarterImpl_Factory implements Factory<AddDocumentsForCreditStarterImpl> {
  @Override
  public AddDocumentsForCreditStarterImpl get() {
    return newInstance();
  }

  public static AddDocumentsForCreditStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddDocumentsForCreditStarterImpl newInstance() {
    return new AddDocumentsForCreditStarterImpl();
  }

  private static final class InstanceHolder {
    /**
     * Kept in a nested class so the shared factory is built only when create() first reads it,
     * with class initialization making that first build thread-safe.
     */
    static final AddDocumentsForCreditStarterImpl_Factory INSTANCE = new AddDocumentsForCreditStarterImpl_Factory();
  }
}
