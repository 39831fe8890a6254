/*
 * Frame layout that shows second-area promo banners as swipeable pages of a ViewPager2 with a
 * circle indicator. setBanners copies the list into the view's own storage and refreshes the
 * adapter, which binds each page by loading the banner image through the app's Picasso instance
 * with rounded corners. Taps on an image or its close button go to the current listener. The pager
 * height is fixed once at construction from the screen width.
 */
package ru.melsarel.brs2.mobbank.components.banners

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.squareup.picasso.Picasso

import me.relex.circleindicator.CircleIndicator3

import org.jetbrains.anko.dip
import org.jetbrains.anko.displayMetrics
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.bankinfo.banners.domain.PromoBannerSecondArea
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.BrsMobileApp
import ru.melsarel.brs2.mobbank.R

import timber.log.Timber

class SecondAreaBannersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var viewPager: ViewPager2
    private lateinit var viewPagerIndicator: CircleIndicator3
    private var bannerHeight: Int
    private lateinit var baseUrl: String
    private lateinit var picasso: Picasso

    /**
     * The adapter reads this copy, so changes to the caller's list are not seen until setBanners
     * runs again.
     */
    private val banners = ArrayList<PromoBannerSecondArea>()

    var listener: SecondAreaBannersListener? = null

    init {
        inflate(context, R.layout.view_second_area_promo_banners, this)

        viewPager = findViewById(R.id.promoBannersPager)
        viewPagerIndicator = findViewById(R.id.promoBannersPagerIndicator)
        viewPager.adapter = Adapter()

        baseUrl = (context.applicationContext as BrsMobileApp).appProperties.SERVER_BASE_URL
        picasso = (context.applicationContext as BrsMobileApp).appComponent.picasso()

        // Banner height grows with the screen width
        val screenWidth = context.displayMetrics.widthPixels
        // On a 720 px wide screen the second branch applies and gives 148 dp, which is 296 px at
        // density 2.
        bannerHeight =
            if (screenWidth < 500) getContext().dip(120) else {
                if (screenWidth < 1100)
                    getContext().dip(148)
                else getContext().dip(168)
            }
        // Overrides the height in the layout params the pager got from inflation.
        viewPager.layoutParams.height = bannerHeight
        viewPager.invalidate()
    }

    /**
     * An empty list only hides the view, and the banners stored earlier stay in place.
     */
    fun setBanners(banners: List<PromoBannerSecondArea>) {
        if (banners.isNotEmpty()) {
            visibility = VISIBLE

            this.banners.clear()
            this.banners.addAll(banners)
            viewPager.adapter?.notifyDataSetChanged()

            // The indicator is shown only for two or more banners, and it is rebound to the pager
            // after each update.
            if (banners.size > 1) viewPagerIndicator.show() else viewPagerIndicator.gone()
            viewPagerIndicator.setViewPager(viewPager)
        } else {
            visibility = GONE
        }
    }

    private inner class Adapter : RecyclerView.Adapter<ImageViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_second_area_promo_banner, parent, false
            )
            return ImageViewHolder(view)
        }

        override fun getItemCount() = banners.size

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            holder.bind(banners[position])
        }
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val image: ImageView = itemView.findViewById(R.id.image)
        private val button: ImageView = itemView.findViewById(R.id.button)

        fun bind(banner: PromoBannerSecondArea) {
            // Here width resolves to this banner view's width in pixels, which is passed in to
            // build the image URL.
            val imageUrl = banner.getImageUrl(baseUrl, width)

            // A blank URL skips loading and only writes a log line.
            if (!imageUrl.isBlank()) {
                Timber.d("loading banner url: $imageUrl")
                picasso
                    .load(imageUrl)
                    .transform(RoundedTransformation(
                        getContext().dip(8).toFloat(), 0f, 0f))
                    .into(image)
            } else {
                Timber.d("banner url is blank")
            }

            // The handlers are reassigned on each bind, so a recycled holder reports its current
            // banner, and the listener is read at click time.
            image.onClick {
                listener?.onBannerSelected(banner)
            }

            button.onClick {
                listener?.onBannerClosed(banner)
            }
            button.show()
        }
    }
}
