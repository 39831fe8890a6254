/*
 * Supplies a DocumentListRepository on demand by taking a DocumentListApi from its stored provider
 * and passing it to MainBindModule.Companion.provideDocumentsRepository. A null result from that
 * method is rejected. The ScopeMetadata annotation names no scope, and get keeps no state, so each
 * get call asks the module method again.
 */
package ru.melsarel.brs2.featureMain.di;

import com.example.feature_document_list.api.DocumentListApi;
import com.example.feature_document_list.feature.domain.DocumentListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainBindModule_Companion_ProvideDocumentsRepositoryFactory implements Factory<DocumentListRepository> {
    /**
     * Held as a provider rather than as an API instance, so the API is looked up only when get
     * runs.
     */
    private final Provider<DocumentListApi> documentsApiProvider;

    public MainBindModule_Companion_ProvideDocumentsRepositoryFactory(
            Provider<DocumentListApi> documentsApiProvider) {
        this.documentsApiProvider = documentsApiProvider;
    }

    @Override
    public DocumentListRepository get() {
        // The API is resolved on every call, so the provider decides whether callers share one API
        // instance.
        return provideDocumentsRepository(documentsApiProvider.get());
    }

    public static MainBindModule_Companion_ProvideDocumentsRepositoryFactory create(
            javax.inject.Provider<DocumentListApi> documentsApiProvider) {
        // Providers.asDaggerProvider adapts a javax.inject provider to Dagger's Provider type, so
        // callers holding either kind can build this factory.
        return new MainBindModule_Companion_ProvideDocumentsRepositoryFactory(Providers.asDaggerProvider(documentsApiProvider));
    }

    public static MainBindModule_Companion_ProvideDocumentsRepositoryFactory create(
            Provider<DocumentListApi> documentsApiProvider) {
        return new MainBindModule_Companion_ProvideDocumentsRepositoryFactory(documentsApiProvider);
    }

    public static DocumentListRepository provideDocumentsRepository(DocumentListApi documentsApi) {
        // checkNotNullFromProvides throws if the module method returns null, so a null repository
        // never reaches the code that receives it.
        return Preconditions.checkNotNullFromProvides(MainBindModule.Companion.provideDocumentsRepository(documentsApi));
    }
}
