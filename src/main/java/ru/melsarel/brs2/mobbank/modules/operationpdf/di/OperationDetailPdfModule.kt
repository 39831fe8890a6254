package ru.melsarel.brs2.mobbank.modules.operationpdf.di

import retrofit2.Retrofit

import ru.melsarel.brs2.mobbank.modules.operationpdf.data.server.api.OperationDetailApi

/** DI-модуль для загрузки PDF деталей операций. */
interface OperationDetailPdfModule {

    /**
     * Retrofit builds the implementation from the interface annotations; the query defaults set
     * action and isBinaryResponse.
     */
    companion object {

        /** Создаёт API для загрузки PDF операций. */
        fun provideApi(retrofit: Retrofit): OperationDetailApi =
            retrofit.create(OperationDetailApi::class.java)
    }
}
