/*
 * Dagger module that wires the card-block feature: two abstract bindings map the starter and
 * repository interfaces to their implementations, and a companion provider builds an OtpDialog
 * from the injected OtpVerificationApi.
 */
package ru.melsarel.brs2.feature_card_block.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_card_block.domain.CardBlockRepository
import ru.melsarel.brs2.feature_card_block.repository.CardBlockRepositoryImpl
import ru.melsarel.brs2.feature_card_block.starter.CardBlockStarterImpl
import ru.melsarel.brs2.feature_card_block_api.CardBlockStarter

@Module
internal abstract class CardBlockBindModule {

    @Binds
    abstract fun bindStarter(starter: CardBlockStarterImpl): CardBlockStarter

    @Binds
    abstract fun bindRepository(repositoryImpl: CardBlockRepositoryImpl): CardBlockRepository

    companion object {
        /**
         * This provider has no scope, so Dagger calls otpBuilder again for each injection of
         * OtpDialog.
         */
        @Provides
        fun provideOtpDialog(otpVerificationApi: OtpVerificationApi): OtpDialog =
            otpVerificationApi.otpBuilder()
    }

}
