/*
 * Shows one InfoMessage banner as a pager page. onCreate reads the message from the EXTRA
 * argument, and onCreateView inflates the binding and fills it in through initView. The icon is
 * either downloaded through Glide from a built URL or picked as a default from the message type.
 * Taps on the banner or its cancel button go to the optional listener, which the pager adapter
 * sets. The binding exists only between onCreateView and onDestroyView.
 */
package ru.melsarel.brs2.mobbank.components.banners

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import org.jetbrains.anko.onClick
import ru.melsarel.brs2.commons.modules.bankinfo.banners.InfoMessage
import ru.melsarel.brs2.commons.modules.bankinfo.banners.InfoMessageType
import ru.melsarel.brs2.commons.modules.core.config.glide.GlideApp
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.mobbank.BrsMobileApp
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.databinding.InfoMessageBannerBinding

internal class InfoMessageFragment : Fragment() {

    private var _binding: InfoMessageBannerBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    private var infoMessage: InfoMessage = InfoMessage.NULL
    var listener: InfoMessagesListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val infoMessageExtra = arguments?.getParcelable<Parcelable>(InfoMessagesView.EXTRA)
        // Both a missing argument and a Parcelable of another type fall back to InfoMessage.NULL.
        infoMessage = infoMessageExtra?.let { it as? InfoMessage } ?: InfoMessage.NULL
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = InfoMessageBannerBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    override fun onDestroyView() {
        // The view hierarchy is released here, and the asynchronous Glide callbacks read _binding
        // so that they can detect this state.
        _binding = null
        super.onDestroyView()
    }

    private fun initView() = with(binding) {
        // The icon starts hidden and is shown only when a default drawable applies or a download
        // succeeds.
        icon.gone()

        // This is an identity check against the placeholder. Such a message shows only an
        // ellipsis, with no icon, no cancel button and no click handling.
        if (infoMessage === InfoMessage.NULL) {
            showNullMessage()
            return@with
        }

        showIcon()

        message.text = infoMessage.title
        actionTitle.showIfNotEmpty(infoMessage.actionTitle)
        btnCancel.onClick {
            closeInfoMessage()
        }
        root.onClick {
            handleInfoMessage()
        }

        // The cancel button is visible only when the message's isCloseble returns true.
        btnCancel.showIf(infoMessage.isCloseble())
    }

    private fun showNullMessage() = with(binding) {
        message.text = "..."
        btnCancel.gone()
        root.isClickable = false
    }

    private fun showIcon() = with(binding) {
        val iconUrl = infoMessage.icon

        if (iconUrl.isNullOrBlank()) {
            showDefaultIcon(icon, infoMessage.getType())
        } else {
            loadIcon(icon, iconUrl)
        }
    }

    private fun loadIcon(imageView: ImageView, iconUrl: String) {
        val urlBuilder = (requireContext().applicationContext as BrsMobileApp).appComponent.imageUrlBuilder
        val imageUrl = urlBuilder.buildIconUrl(iconUrl)

        val iconTarget = object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {
                // Uses _binding rather than binding because Glide can clear the target after
                // onDestroyView.
                _binding?.icon?.setImageBitmap(null)
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                _binding?.icon?.run {
                    setImageBitmap(resource)
                    show()
                }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // When the download fails, the default icon for the message type is used instead.
                showDefaultIcon(imageView, infoMessage.getType())
            }
        }

        // Passing the fragment ties the Glide request to the fragment's lifecycle.
        GlideApp.with(this)
                .asBitmap()
                .load(imageUrl)
                .into(iconTarget)
    }

    private fun showDefaultIcon(view: ImageView, type: InfoMessageType?) {
        // Only NO_NSPK_CARD has a default warning icon. Every other type, including null, clears
        // the image and hides it.
        when (type) {
            InfoMessageType.NO_NSPK_CARD -> {
                view.setImageResource(R.drawable.ic_banner_warn)
                view.show()
            }
            else -> {
                view.setImageDrawable(null)
                view.gone()
            }
        }
    }

    private fun closeInfoMessage() {
        listener?.onMessageClosed(infoMessage)
    }

    private fun handleInfoMessage() {
        listener?.onMessageSelected(infoMessage)
    }
}
