package ru.melsarel.brs2.commons.modules.bankproducts.injection

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import ru.melsarel.brs2.commons.modules.bankproducts.server.AnotherBankCardApi
import ru.melsarel.brs2.commons.modules.bankproducts.server.BankProductsApi
import ru.melsarel.brs2.commons.modules.bankproducts.server.LoyaltyProgramApi
import ru.melsarel.brs2.commons.modules.payments.operationlimits.data.server.api.OperationLimitsApi
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.depositbind.DepositBindApi
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards.server.ConversionFusionApi
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.receipts.server.ReceiptsApi

/** Api для банковских продуктов. */
@Module
object BankProductsApiModule {
    /**
     * Api для банковских продуктов.
     *
     * @param retrofit Retrofit
     */
    @Provides fun provideBankProductsApi(retrofit: Retrofit): BankProductsApi {
        // Retrofit builds the implementation from the interface annotations; each provider here
        // has no scope, so Dagger calls create again for every injection.
        return retrofit.create(BankProductsApi::class.java)
    }

    /**
     * Api для программ лояльности.
     *
     * @param retrofit Retrofit
     */
    @Provides fun provideLoyaltyProgramsApi(retrofit: Retrofit): LoyaltyProgramApi {
        // All these APIs share the injected Retrofit, so they get its base URL, client and
        // converters.
        return retrofit.create(LoyaltyProgramApi::class.java)
    }

    /**
     * Api для информации по картам других банков.
     *
     * @param retrofit Retrofit
     */
    @Provides fun provideAnotherBankCardApi(retrofit: Retrofit): AnotherBankCardApi {
        // A method in this interface without a Retrofit HTTP annotation makes create or the first
        // call throw, not compilation.
        return retrofit.create(AnotherBankCardApi::class.java)
    }

    /**
     * Api для чеков.
     *
     * @param retrofit Retrofit
     */
    @Provides fun provideReceiptsApi(retrofit: Retrofit): ReceiptsApi {
        return retrofit.create(ReceiptsApi::class.java)
    }

    /**
     * Api для лимитов операций.
     *
     * @param retrofit Retrofit
     */
    @Provides fun provideOperationLimitsApi(retrofit: Retrofit): OperationLimitsApi {
        // OperationLimitsApi is in the payments package but is provided from this module, so a
        // second binding for it elsewhere in the same component would be a duplicate.
        return retrofit.create(OperationLimitsApi::class.java)
    }

    /** Api для привязки вклада. */
    @Provides fun provideDepositBindApi(retrofit: Retrofit): DepositBindApi {
        return retrofit.create(DepositBindApi::class.java)
    }

    /** Api для работы с конвертацией [ConversionFusionApi]. */
    @Provides fun provideConversionFusionApi(retrofit: Retrofit): ConversionFusionApi {
        return retrofit.create(ConversionFusionApi::class.java)
    }
}
