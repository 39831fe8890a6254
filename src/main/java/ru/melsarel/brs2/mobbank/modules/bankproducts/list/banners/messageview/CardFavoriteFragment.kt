/*
 * Shows a banner offering to set up transfers, and reports the user's choice to a host that
 * implements CardFavoriteCallbacks. The host is found once in onAttach. The close button sends the
 * rejection. Only the first word of the text is a clickable link, and it sends the acceptance.
 * Each click reads the listener at click time, so a missing host makes the click do nothing.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.list.banners.messageview

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.mobbank.R

class CardFavoriteFragment : Fragment() {

    private var listener: CardFavoriteCallbacks? = null
    fun getListener() = listener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is tried before the activity context. If neither implements the
        // interface, listener stays null.
        listener = parentFragment as? CardFavoriteCallbacks ?: context as? CardFavoriteCallbacks
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_favourite_card, container, false)
        val close: View? = view.findViewById(R.id.pfcClose)
        close?.onClick {
            getListener()?.let { callbacks ->
                callbacks.onSelectFavouriteCardRejected()
            }
        }
        val chevron: View? = view.findViewById(R.id.pfcArrow)
        // The arrow view is hidden, so only the close button and the link are interactive.
        chevron?.gone()
        val textView: TextView? = view.findViewById<View>(R.id.pfcText) as? TextView
        textView?.let { textView ->
            val stringBuilder = SpannableStringBuilder()
            stringBuilder.append("Подключить")

            // spanStart is the length of the first word alone, for example 10 for "Подключить". It
            // marks where the link ends.
            val spanStart = stringBuilder.length
            stringBuilder.append(" переводы по телефону/email от Клиентов Банка")
            object : ClickableSpan() {

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context!!, R.color.colorPrimary)
                    ds.isUnderlineText = false
                }

                override fun onClick(view: View) {
                    view.let {
                        getListener()?.let { callbacks ->
                            callbacks.onSelectFavouriteCardAccepted()
                        }

                    }
                }
            }.also {
                // The span covers [0, spanStart), so only the first word is clickable and
                // coloured. The rest of the sentence stays plain text.
                stringBuilder.setSpan(it, 0, spanStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            textView.text = stringBuilder
            // Without LinkMovementMethod, the TextView does not send touches to the ClickableSpan,
            // and onClick is never called.
            textView.movementMethod = LinkMovementMethod.getInstance();
        }


        return view

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
