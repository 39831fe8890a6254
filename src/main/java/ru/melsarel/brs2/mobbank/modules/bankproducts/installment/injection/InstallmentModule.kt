/*
 * Tells Dagger which object to supply for each installment interface. The API comes from the
 * shared Retrofit instance. Every other method just returns the implementation it receives, so
 * Dagger builds that implementation from its own injectable constructor and then hands it out
 * under the interface type. For example, InstallmentPartnerListPresenterImpl gets its Picasso,
 * AppProperties and InstallmentDataManager that way. None of the methods has a scope annotation,
 * so Dagger calls them again for each injection, and two screens never share a presenter instance.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.injection

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import ru.melsarel.brs2.commons.modules.installment.data.db.InstallmentDao
import ru.melsarel.brs2.commons.modules.installment.data.db.InstallmentDaoImpl
import ru.melsarel.brs2.commons.modules.installment.data.server.InstallmentApi
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.add.AddInstallmentPresenter
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.add.AddInstallmentPresenterImpl
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.cancel.InstallmentCancelPresenter
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.cancel.InstallmentCancelPresenterImpl
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.detail.InstallmentDetailPresenter
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.detail.InstallmentDetailPresenterImpl
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.operations.InstallmentOperationsPresenter
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.operations.InstallmentOperationsPresenterImpl
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.detail.InstallmentPartnerDetailPresenter
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.detail.InstallmentPartnerDetailPresenterImpl
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.fragment.InstallmentPartnerGroupListPresenter
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.fragment.InstallmentPartnerGroupListPresenterImpl
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.partnerlist.InstallmentPartnerListPresenter
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.partnerlist.InstallmentPartnerListPresenterImpl
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.schedule.InstallmentPaymentSchedulePresenter
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.schedule.InstallmentPaymentSchedulePresenterImpl

@Module
class InstallmentModule {

    @Provides
    fun provideInstallmentApi(retrofit: Retrofit) : InstallmentApi {
        return retrofit.create(InstallmentApi::class.java)
    }

    @Provides
    fun provideInstallmentDao(impl: InstallmentDaoImpl) : InstallmentDao {
        return impl
    }

    @Provides
    fun provideInstallmentOperationsPresenter(impl: InstallmentOperationsPresenterImpl) : InstallmentOperationsPresenter {
        return impl
    }

    @Provides
    fun provideAddInstallmentPresenter(impl: AddInstallmentPresenterImpl) : AddInstallmentPresenter {
        return impl
    }

    @Provides
    fun provideInstallmentDetailPresenter(impl: InstallmentDetailPresenterImpl) : InstallmentDetailPresenter {
        return impl
    }

    @Provides
    fun provideInstallmentPaymentSchedulePresenter(impl: InstallmentPaymentSchedulePresenterImpl) : InstallmentPaymentSchedulePresenter {
        return impl
    }

    @Provides
    fun provideInstallmentCancelPresenter(impl: InstallmentCancelPresenterImpl) : InstallmentCancelPresenter {
        return impl
    }

    @Provides
    fun provideInstallmentPartnerGroupListPresenter(impl: InstallmentPartnerGroupListPresenterImpl): InstallmentPartnerGroupListPresenter {
        return impl
    }

    @Provides
    fun provideInstallmentPartnerListPresenter(impl: InstallmentPartnerListPresenterImpl): InstallmentPartnerListPresenter {
        return impl
    }

    @Provides
    fun provideInstallmentPartnerDetailPresenter(impl: InstallmentPartnerDetailPresenterImpl): InstallmentPartnerDetailPresenter {
        return impl
    }

}
