/*
 * Click handler for an SMS service row. It opens the fragment's SMS service dialog for the
 * service, with the info's phone number (or an empty string when that is null) and true as the
 * third argument.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.services

import android.view.View

import ru.melsarel.brs2.commons.modules.bankproducts.domain.SMSService
import ru.melsarel.brs2.commons.modules.bankproducts.domain.SMSServiceInfo
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemView

internal class SmsServiceClickListener(
    private val itemView: ItemView,
    private val service: SMSService,
    private val fragment: CardServicesFragment,
    private val info: SMSServiceInfo
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.showSmsServiceDialog(service, info.telnumber ?: "", true)
    }
}
