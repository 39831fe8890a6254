/*
 * Shows a banner warning that a card is about to expire. The card comes from JSON in the "card"
 * argument and is decoded in onCreate, before the view is built. The view's close button and text
 * both pass that card to a CardExpiringCallbacks host. The host is found in onAttach and cleared
 * in onDetach.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.list.banners.messageview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.gson.Gson

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.mobbank.R

class CardsExpiringFragment : Fragment() {

    private var listener: CardExpiringCallbacks? = null
    fun getListener() = listener

    private var card: BankProductInfo? = null
    fun getCard() = card

    private var textView: TextView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Parent fragment first, then the activity. The listener is null if neither implements
        // CardExpiringCallbacks.
        listener = parentFragment as? CardExpiringCallbacks ?: context as? CardExpiringCallbacks
    }

    override fun onDetach() {
        super.onDetach()
        // After detach, clicks reach no host, because getListener() returns null.
        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val gson = Gson()
        // If there are no arguments or no "card" key, Gson gets a null string, returns null, and
        // card stays null.
        card = gson.fromJson(arguments?.getString("card"), BankProductInfo::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_expiring_card, container, false)
        val close: View = view.findViewById(R.id.pecClose)
        close.onClick {
            getListener()?.let { callbacks ->
                callbacks.onExpiringBannerClosed(getCard())
            }
        }
        textView = view.findViewById<View>(R.id.pecText) as TextView
        textView?.onClick {
            getListener()?.onExpiringCardShow(getCard())
        }
        // takeLast(4) gives the last four characters of the masked number, or all of them if it is
        // shorter.
        textView?.text = "Срок карты *${getCard()?.maskedCardNumber?.takeLast(4)} истекает ${
            DateUtils.expirationStringAsHumanReadableString(
                getCard()?.cardExpiry
            )
        }"
        return view

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
