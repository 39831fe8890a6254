/*
 * Builds one of two informational pages from fragment_access_info, chosen by the "type" argument,
 * which is compared to TYPE_NEW or TYPE_RECOVERY ignoring case. Text comes from string resources
 * parsed as HTML and then wrapped in a Spannable, so that chosen phrases can be made clickable
 * with ClickableSpan. The new-client page links a phrase to GeoFacade's branch view and a button
 * to a web page. The recovery page inserts a location-based phone number and links it and a
 * phrase. Only the section matching the type is looked up and made visible; for any other type the
 * view is returned untouched and the lateinit fields stay unset.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.recovery

import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import org.jetbrains.anko.browse
import org.jetbrains.anko.find
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.functions.dial
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.domain.BankInfo
import org.jetbrains.anko.browse as browseUrl
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.geo.GeoFacade

class InfoFragment : BaseFragment() {

    private var type = TYPE_NEW

    private lateinit var llNewClient: View
    private lateinit var tvInfo1: TextView
    private lateinit var tvInfo2: TextView
    private lateinit var btnPocketBankInfo: Button
    private lateinit var llRecovery: View
    private lateinit var tvInfoRecovery: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument falls back to TYPE_NEW.
        type = arguments?.getString("type") ?: TYPE_NEW
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_access_info, container, false)

        if (type.equals(TYPE_NEW, true)) {

            llNewClient = view.find<View>(R.id.ll_new_client)
            tvInfo1 = view.find<TextView>(R.id.tv_info1)
            tvInfo2 = view.find<TextView>(R.id.tv_info2)

            var rawText = getString(R.string.access_info1)
            val bankInfoStr = "любое отделение банка"
            val rawTextSpan = Spannable.Factory.getInstance().newSpannable(Html.fromHtml(rawText))
            // The case-insensitive search runs on the text after HTML parsing, so markup in the
            // resource does not shift the span offsets.
            val indexStart = rawTextSpan.indexOf(bankInfoStr, 0, true)
            rawTextSpan.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    GeoFacade.showGeoObjects(this@InfoFragment)
                }
            }, indexStart, indexStart + bankInfoStr.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            tvInfo1.text = rawTextSpan
            // LinkMovementMethod is what makes the ClickableSpans and HTML links in this text
            // respond to taps.
            tvInfo1.movementMethod = LinkMovementMethod.getInstance()

            rawText = getString(R.string.access_info2)
            tvInfo2.text = Html.fromHtml(rawText)
            tvInfo2.movementMethod = LinkMovementMethod.getInstance()

            btnPocketBankInfo = view.find<Button>(R.id.btn_pocket_bank_info)
            btnPocketBankInfo.onClick { browseUrl("https://bank.example/bvk/") }

            llNewClient.visibility = View.VISIBLE
        } else if (type.equals(TYPE_RECOVERY, true)) {
            llRecovery = view.find<View>(R.id.ll_recovery)
            tvInfoRecovery = view.find<TextView>(R.id.tv_info_recovery)
            // The phone number shown depends on the last stored location, through
            // BankInfo.getPhoneForLocation.
            val info = BankInfo.getPhoneForLocation(requireActivity().brsMobileApplication().appComponent.geoParamsStorage().loadLastKnownLocationInfo())
            // Spaces become non-breaking spaces so the number does not wrap across lines. Later
            // searches use this same string, so they match the text exactly as inserted.
            val phone = info.phone.replace(Regex(" "), Html.fromHtml("&nbsp;").toString())
            val rawText = getString(R.string.access_recovery_info)
            // Every PLACEHOLDER in the resource is replaced by the phone number.
            val rawTextwithPhone = rawText.replace(Regex("PLACEHOLDER"), phone)
            val rawTextSpan = Spannable.Factory.getInstance().newSpannable(Html.fromHtml(rawTextwithPhone))

            val personalOfficeStr = "личный кабинет"
            val indexPersonalOfficeStart = rawTextSpan.indexOf(personalOfficeStr, 0, true)
            rawTextSpan.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    activity!!.browse(BankInfo.DEFAULT.urlMB!!)
                }
            }, indexPersonalOfficeStart, indexPersonalOfficeStart + personalOfficeStr.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            val indexPhoneStart = rawTextSpan.indexOf(phone, 0, true)
            rawTextSpan.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    activity!!.dial(phone)
                }
            }, indexPhoneStart, indexPhoneStart + phone.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            // The search resumes just past the first match, so a second occurrence of the number
            // also becomes dialable. For example, a 15-character number found at index 40 makes
            // this search start at 55.
            val indexPhoneStart2 = rawTextSpan.indexOf(phone, indexPhoneStart + phone.length, true)
            rawTextSpan.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    activity!!.dial(phone)
                }
            }, indexPhoneStart2, indexPhoneStart2 + phone.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            tvInfoRecovery.text = rawTextSpan

            llRecovery.visibility = View.VISIBLE
        }

        return view
    }

    companion object {

        const val TYPE_NEW = "infoAccessNew"
        const val TYPE_RECOVERY = "infoAccessRecovery"
    }
}
