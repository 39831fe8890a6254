/*
 * Declares the storage contract for installments, partner address lists and partner groups, looked
 * up by blank, installment, merchant or address id. Most operations return an RxJava 1 Single, but
 * the blank and partner-group load checks answer synchronously.
 */
package ru.melsarel.brs2.commons.modules.installment.data.db

import ru.melsarel.brs2.commons.modules.installment.domain.Installment
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPartner
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPartnerAddressList
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPartnerGroup

import rx.Single

interface InstallmentDao {

    fun clear()

    fun isLoadedFor(blankId: String) : Boolean

    fun save(blankId: String, data: List<Installment>) : Single<List<Installment>>

    fun loadByBlankId(blankId: String) : Single<List<Installment>>

    fun loadByInstallmentId(id: String) : Single<List<Installment>>

    fun update(installment: Installment) : Single<Installment>

    /**
     * Unlike isLoadedFor, this check is asynchronous, so the answer exists only once the Single is
     * subscribed to.
     */
    fun isAddressListLoadedFor(merchantId: String) : Single<Boolean>

    fun loadInstallmentPartnerAddressList(merchantId: String) : Single<InstallmentPartnerAddressList>

    fun saveInstallmentPartnerAddressList(addressList: InstallmentPartnerAddressList) : Single<InstallmentPartnerAddressList>

    /**
     * Checked by merchant id, while group lists are saved and loaded by address id.
     */
    fun isPartnerGroupListLoadedFor(merchantId: String) : Boolean

    fun loadInstallmentPartnerGroupList(addressId: String, isOnline: Boolean) : Single<List<InstallmentPartnerGroup>>

    fun saveInstallmentPartnerGroupList(addressId: String, groupList: List<InstallmentPartnerGroup>) : Single<List<InstallmentPartnerGroup>>

    fun loadInstallmentPartnerList(addressId: String) : Single<List<InstallmentPartner>>

}
