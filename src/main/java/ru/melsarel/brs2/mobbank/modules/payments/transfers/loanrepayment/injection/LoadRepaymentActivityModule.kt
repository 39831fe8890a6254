/*
 * Dagger module that binds the loan repayment presenter and repository interfaces to the
 * implementations Dagger constructs. It also builds the API from the shared Retrofit instance.
 * None of these provider methods carries a scope annotation.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.loanrepayment.injection

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.data.LoanRepaymentRepositoryImpl
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.data.server.LoanRepaymentApi
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.repository.LoanRepaymentRepository
import ru.melsarel.brs2.mobbank.modules.payments.transfers.loanrepayment.LoanRepaymentPresenter
import ru.melsarel.brs2.mobbank.modules.payments.transfers.loanrepayment.LoanRepaymentPresenterImpl

@Suppress("unused")
@Module
class LoadRepaymentActivityModule {

    @Provides
    fun provideLoadPresenter(impl: LoanRepaymentPresenterImpl): LoanRepaymentPresenter {
        return impl
    }

    @Provides
    fun provideApi(retrofit: Retrofit): LoanRepaymentApi {
        // Retrofit builds a proxy from the annotations on LoanRepaymentApi, and each call creates
        // a new proxy.
        return retrofit.create(LoanRepaymentApi::class.java)
    }

    @Provides
    fun provideRepository(impl: LoanRepaymentRepositoryImpl): LoanRepaymentRepository {
        return impl
    }
}
