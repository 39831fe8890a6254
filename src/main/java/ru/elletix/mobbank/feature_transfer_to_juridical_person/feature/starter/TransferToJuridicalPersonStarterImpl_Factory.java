/*
 * Dagger factory for TransferToJuridicalPersonStarterImpl, which has no dependencies. One factory
 * instance is shared through a lazily initialized holder, while get() still builds a new starter
 * on each call.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.starter;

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
public final class TransferToJuridicalPersonStarterImpl_Factory implements Factory<TransferToJuridicalPersonStarterImpl> {
  @Override
  public TransferToJuridicalPersonStarterImpl get() {
    return newInstance();
  }

  public static TransferToJuridicalPersonStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransferToJuridicalPersonStarterImpl newInstance() {
    return new TransferToJuridicalPersonStarterImpl();
  }

  // Holder-class idiom: the JVM initializes INSTANCE only when create() first touches this class,
  // giving thread-safe lazy creation without locking.
  private static final class InstanceHolder {
    static final TransferToJuridicalPersonStarterImpl_Factory INSTANCE = new TransferToJuridicalPersonStarterImpl_Factory();
  }
}
