/*
 * Shows a single promo banner. onCreate parses a PromoBanner from the JSON string in the
 * "promoBanner" argument and takes Picasso and AppProperties from the app component. onCreateView
 * then builds either a plain image banner or a targeted banner, which tries several image sources
 * and falls back to coloured text. Taps on the banner and on its close control are passed to the
 * optional listener. promoBanner is lateinit, so onCreate must finish before any view is built.
 */
package ru.melsarel.brs2.mobbank.components.banners

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.github.salomonbrys.kotson.fromJson
import com.squareup.picasso.Picasso
import org.jetbrains.anko.dip
import org.jetbrains.anko.onClick
import ru.melsarel.brs2.commons.modules.bankinfo.banners.domain.PromoBanner
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.mobbank.BrsMobileApp
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import timber.log.Timber

class PromoBannerFragment : Fragment() {

    /**
     * Set together with appProperties only when onCreate finds an activity; otherwise any later
     * access throws UninitializedPropertyAccessException.
     */
    private lateinit var picasso: Picasso
    private lateinit var appProperties: AppProperties
    private lateinit var promoBanner: PromoBanner
    /**
     * Assigned by the host; while it is null, taps on the banner and close controls do nothing.
     */
    var listener: PromoBannersListener? = null
    /**
     * Resolved on first use in onCreate, so the fragment must already be attached to a context.
     */
    private val gson by lazy {
        (context!!.applicationContext as BrsMobileApp).appComponent.gson()
    }

    companion object {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string; any parse failure is logged with the raw
        // JSON and rethrown out of onCreate.
        val json = arguments?.getString("promoBanner") ?: ""
        try {
            promoBanner = gson.fromJson<PromoBanner>(json)
        } catch (e: Exception) {
            Timber.i("json : $json")
            Timber.e(e, "PromoBannerFragment.onCreate")
            throw e
        }
        // Skipped when there is no activity, which leaves picasso and appProperties unset.
        activity?.let { it.brsMobileApplication().appComponent }?.let {
            picasso = it.picasso()
            appProperties = it.appProperties()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Targeted banners use their own layout and loading rules.
        if (promoBanner.isTargeted()) return createTargetedBannerView(inflater, container)
        val v = inflater.inflate(R.layout.fragment_promo_banner, container, false)
        val image = v.findViewById<ImageView>(R.id.image)
        val close = v.findViewById<View>(R.id.close)

        try {
            // The 120dp height in pixels is passed into the server image URL.
            val h = context!!.dip(120)

            // A null colour means "white", and an unparsable string falls back to Color.WHITE;
            // this colour is both the placeholder and the error image.
            val color = try { Color.parseColor(promoBanner.backgroundColor ?: "white") } catch (e: Exception) { Color.WHITE }
            val placeholder = ColorDrawable(color)
            // The URL is built from the server base URL, the "GetImage" method and the pixel
            // height.
            val url = promoBanner.getImageUrl(appProperties.SERVER_BASE_URL, "GetImage", h)
            Timber.d("loading url $url")
            picasso.load(url)
                    .noFade()
                    .placeholder(placeholder)
                    .error(placeholder)
                    .config(AppProperties.BANNER_IMAGE_FORMAT)
                    .into(image)
        } catch (e: UninitializedPropertyAccessException) {
            // picasso и appProperties не инициализированы, если в onCreate не нашлось appComponent
        }

        image.onClick { listener?.onBannerSelected(promoBanner) }
        close.onClick { listener?.onBannerClosed(promoBanner) }
        return v
    }

    /**
     * The close button is shown only when closingUrl is not blank, and the action button only when
     * buttonTitle is not empty.
     */
    private fun createTargetedBannerView(inflater: LayoutInflater, container: ViewGroup?) = inflater
            .inflate(R.layout.fragment_promo_banner_targeted, container, false)
            .apply {
                findViewById<View>(R.id.banner).onClick { listener?.onBannerSelected(promoBanner) }
                val close = findViewById<View>(R.id.buttonClose)
                close.onClick { listener?.onBannerClosed(promoBanner) }
                if (promoBanner.closingUrl.isNullOrBlank()) close.gone() else close.show()
                val button = findViewById<android.widget.TextView>(R.id.button)
                button.showIfNotEmpty(promoBanner.buttonTitle)
                val image = findViewById<ImageView>(R.id.image)
                val tv1 = findViewById<android.widget.TextView>(R.id.text1)
                val tv2 = findViewById<android.widget.TextView>(R.id.text2)
                // The order is: imageUrl first, then the server image when imageId is set, then
                // the coloured background with title and subtitle. If imageUrl fails and imageId
                // is blank, the placeholder stays and the texts are left as inflated.
                try {
                    val h = this@PromoBannerFragment.context!!.dip(120)
                    val color = try { Color.parseColor(promoBanner.backgroundColor ?: "white") } catch (e: Exception) { Color.WHITE }
                    val placeholder = ColorDrawable(color)
                    val url = promoBanner.imageUrl
                    if (!url.isNullOrBlank()) {
                        loadImage(url, image, placeholder, h, object : com.squareup.picasso.Callback {
                            override fun onError() {
                                if (!promoBanner.imageId.isNullOrBlank()) {
                                    val serverImageUrl = promoBanner.getImageUrl(appProperties.SERVER_BASE_URL, "GetImage", h)
                                    loadImage(serverImageUrl, image, placeholder, h, object : com.squareup.picasso.Callback {
                                        override fun onError() {
                                            // Both image sources failed, so the banner falls back
                                            // to text on the parsed colour.
                                            this@apply.setBackgroundColor(color)
                                            tv1.showIfNotEmpty(promoBanner.title)
                                            tv2.showIfNotEmpty(promoBanner.subTitle)
                                        }
                                        // A loaded image replaces the text, and the background is
                                        // cleared so only the image shows.
                                        override fun onSuccess() {
                                            tv1.gone()
                                            tv2.gone()
                                            this@apply.setBackgroundColor(Color.TRANSPARENT)
                                        }
                                    })
                                }
                            }

                            override fun onSuccess() {
                                tv1.gone()
                                tv2.gone()
                                this@apply.setBackgroundColor(Color.TRANSPARENT)
                            }
                        })
                    } else if (!promoBanner.imageId.isNullOrBlank()) {
                        val url = promoBanner.getImageUrl(appProperties.SERVER_BASE_URL, "GetImage", h)
                        loadImage(url, image, placeholder, h, object : com.squareup.picasso.Callback {
                            override fun onError() {
                                this@apply.setBackgroundColor(color)
                                tv1.showIfNotEmpty(promoBanner.title)
                                tv2.showIfNotEmpty(promoBanner.subTitle)
                            }

                            override fun onSuccess() {
                                tv1.gone()
                                tv2.gone()
                                this@apply.setBackgroundColor(Color.TRANSPARENT)
                            }
                        })
                    } else {
                        // Neither image source is set, so only the coloured text banner is shown.
                        this@apply.setBackgroundColor(color)
                        tv1.showIfNotEmpty(promoBanner.title)
                        tv2.showIfNotEmpty(promoBanner.subTitle)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

    /**
     * Same Picasso chain as the plain banner, but the outcome goes to the callback so the caller
     * can switch between image and text.
     */
    fun loadImage(url: String, image: ImageView, placeholder: Drawable, h: Int, callback: com.squareup.picasso.Callback) =
            picasso.load(url)
                    .noFade()
                    .placeholder(placeholder)
                    .error(placeholder)
                    .config(AppProperties.BANNER_IMAGE_FORMAT)
                    .into(image, callback)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
