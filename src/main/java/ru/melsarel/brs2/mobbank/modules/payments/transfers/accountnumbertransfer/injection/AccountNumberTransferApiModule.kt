/*
 * Builds the AccountNumberTransferApi implementation from a given Retrofit instance.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.accountnumbertransfer.injection

import retrofit2.Retrofit

import ru.melsarel.brs2.commons.modules.payments.transfers.accountnumbertransfer.server.AccountNumberTransferApi

class AccountNumberTransferApiModule {

    /**
     * Base URL, converters and client settings all come from the Retrofit instance that is passed
     * in.
     */
    fun provideAccountNumberTransferApi(retrofit: Retrofit): AccountNumberTransferApi =
        retrofit.create(AccountNumberTransferApi::class.java)
}
