/*
 * Creates a ContextUseCase by fetching an Android Context from its provider and passing it to the
 * use case constructor. The ScopeMetadata annotation names no scope, and newInstance always calls
 * new, so each get call returns a separate ContextUseCase.
 */
package ru.melsarel.brs2.featureMain.domain;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContextUseCase_Factory implements Factory<ContextUseCase> {
    /**
     * The Context is resolved per get call, not captured when the factory is built.
     */
    private final Provider<Context> contextProvider;

    public ContextUseCase_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ContextUseCase get() {
        return newInstance(contextProvider.get());
    }

    public static ContextUseCase_Factory create(javax.inject.Provider<Context> contextProvider) {
        // Converts a javax.inject provider with Providers.asDaggerProvider so either provider kind
        // is accepted.
        return new ContextUseCase_Factory(Providers.asDaggerProvider(contextProvider));
    }

    public static ContextUseCase_Factory create(Provider<Context> contextProvider) {
        return new ContextUseCase_Factory(contextProvider);
    }

    /**
     * Static, so wiring code can build the use case directly from a Context without a provider.
     */
    public static ContextUseCase newInstance(Context context) {
        return new ContextUseCase(context);
    }
}
