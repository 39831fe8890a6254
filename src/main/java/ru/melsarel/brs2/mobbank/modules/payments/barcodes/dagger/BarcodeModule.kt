/*
 * Builds the BarcodeApi implementation from a Retrofit instance that the caller supplies.
 */
package ru.melsarel.brs2.mobbank.modules.payments.barcodes.dagger

import retrofit2.Retrofit

internal class BarcodeModule {
    fun provideApi(retrofit : Retrofit) : BarcodeApi {
        return retrofit.create(BarcodeApi::class.java)
    }
}
