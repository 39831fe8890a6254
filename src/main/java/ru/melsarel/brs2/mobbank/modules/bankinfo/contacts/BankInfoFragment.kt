/*
 * Shows bank contact details: the website, email, a call-center phone that depends on location,
 * social links, an optional internet call button and insurance phones. onViewCreated sets the
 * fixed click handlers and shows or hides panels by the "infoType" argument. It then gets data
 * from the host activity through BankInfoHostView, or falls back to BankInfo.DEFAULT. showInfo
 * stores that data in bankInfo, which the earlier handlers read when clicked, so they always see
 * the latest info. Dialing only opens the dialer with the number filled in.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.contacts

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import org.jetbrains.anko.onClick
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.domain.BankInfo
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.utils.browse
import ru.melsarel.brs2.utils.email
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.sip.SipFacade
import timber.log.Timber

class BankInfoFragment : BaseFragment() {
    /**
     * Starts as DEFAULT so handlers bound before showInfo runs still have an object to read; only
     * showInfo replaces it.
     */
    var bankInfo: BankInfo = BankInfo.DEFAULT
        private set

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_bank_info_contacts, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads bankInfo at click time, so it follows the latest showInfo; a null url throws on
        // the !! and is only logged.
        requireView().findViewById<LinearLayout>(R.id.bankWebPanel).onClick {
            try {
                browse(bankInfo.url!!)
            } catch (ex: Exception) {
                Timber.e(ex)
            }
        }

        requireView().findViewById<ImageView>(R.id.ivSocialVK).onClick { browse(getString(R.string.link_vk)) }
        requireView().findViewById<ImageView>(R.id.ivSocialOK).onClick { browse(getString(R.string.link_ok)) }
        requireView().findViewById<ImageView>(R.id.ivSocialTW).onClick { browse(getString(R.string.link_tw)) }
        requireView().findViewById<ImageView>(R.id.ivSocialFB).onClick { browse(getString(R.string.link_fb)) }
        requireView().findViewById<ImageView>(R.id.ivSocialINS).onClick { browse(getString(R.string.link_ins)) }
        requireView().findViewById<ImageView>(R.id.ivSocialFQ).onClick { browse(getString(R.string.link_fq)) }
        requireView().findViewById<ImageView>(R.id.ivSocialYT).onClick { browse(getString(R.string.link_yt)) }

        // The listener is always set, but the button is hidden when SipFacade reports no SIP
        // support.
        requireView().findViewById<Button>(R.id.internetCallButton).onClick {
            SipFacade.sipCall(this as IntentStarter, -1, null)
        }.also {
            requireView().findViewById<Button>(R.id.internetCallButton).showIf(SipFacade.isSipSupported())
        }

        // A null insurance phone becomes an empty string, so the dialer opens empty on "tel:"
        // instead of throwing.
        requireView().findViewById<LinearLayout>(R.id.phoneInsurancePanel).onClick {
            try {
                dial(bankInfo.insurancePhone.orEmpty())
            } catch (ex: Exception) {
                Timber.e(ex)
            }
        }

        requireView().findViewById<Button>(R.id.insuranceCallButton).onClick {
            try {
                dial(bankInfo.insurancePhone.orEmpty())
            } catch (ex: Exception) {
                Timber.e(ex)
            }
        }

        // Missing arguments or a missing key fall back to the full bank view; any other value
        // matches neither branch and leaves the layout's own visibility.
        val type = arguments?.getString("infoType") ?: "typeBankInfo"
        when (type) {
            "typeBankInfo" -> {
                requireView().findViewById<LinearLayout>(R.id.bankWebPanel).show()
                requireView().findViewById<LinearLayout>(R.id.bankEmailPanel).show()
                requireView().findViewById<LinearLayout>(R.id.callCenterContainer).show()
                requireView().findViewById<LinearLayout>(R.id.socialMediaContainer).show()
                requireView().findViewById<LinearLayout>(R.id.insuranceContactsContainer).gone()
            }
            "typeOtherContacts" -> {
                requireView().findViewById<LinearLayout>(R.id.bankWebPanel).gone()
                requireView().findViewById<LinearLayout>(R.id.bankEmailPanel).gone()
                requireView().findViewById<LinearLayout>(R.id.callCenterContainer).gone()
                requireView().findViewById<LinearLayout>(R.id.socialMediaContainer).gone()
                requireView().findViewById<LinearLayout>(R.id.phoneInsurancePanel).gone()
                requireView().findViewById<LinearLayout>(R.id.insuranceContactsContainer).show()
            }
        }

        (activity as? BankInfoHostView)?.let { hostView -> showInfo(hostView.getInfo()) } ?: showError()
    }

    /**
     * Renders the default data so the screen is still filled when the activity does not implement
     * BankInfoHostView.
     */
    fun showError() {
        showInfo(BankInfo.DEFAULT)
    }

    fun showInfo(info: BankInfo) {
        bankInfo = info
        requireView().findViewById<TextView>(R.id.internetBankValue).text =
                bankInfo.url?.replace("https://", "")?.replace("http://", "").orEmpty()
        requireView().findViewById<TextView>(R.id.emailValue).text = info.email

        // Rebound on every showInfo call and captures this info, so the newest email is used; a
        // null email throws on the !! and is logged.
        requireView().findViewById<LinearLayout>(R.id.bankEmailPanel).onClick {
            try {
                email(info.email!!, "Примербанк Обратная связь (Android)")
            } catch (ex: Exception) {
                Timber.e(ex)
            }
        }

        // Phone panels are filled only when the location storage is available
        val geoParamsStorage = activity?.brsMobileApplication()?.appComponent?.geoParamsStorage() ?: return
        val locationInfo = geoParamsStorage.loadLastKnownLocationInfo()
        // The phone and its title come from the last stored location, chosen by
        // BankInfo.getPhoneForLocation.
        val phoneLocation = BankInfo.getPhoneForLocation(locationInfo)
        requireView().findViewById<TextView>(R.id.phoneValue).text = phoneLocation.phone
        requireView().findViewById<TextView>(R.id.phoneLocation).text = phoneLocation.title
        // Dials the location phone captured when showInfo ran, not one looked up at click time.
        requireView().findViewById<LinearLayout>(R.id.phonePanel).onClick {
            try {
                dial(phoneLocation.phone)
            } catch (ex: Exception) {
                Timber.e(ex)
            }
        }

        // Runs only after the early return above, so without location storage the insurance phone
        // text is never set here.
        requireView().findViewById<TextView>(R.id.phoneInsuranceValue).text = info.insurancePhone
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed.
     */
    private fun dial(number: CharSequence) {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }

    companion object
}
