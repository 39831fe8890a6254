/*
 * A FrameLayout that hosts a ViewPager of InfoMessage banners together with a circle indicator.
 * setData creates a FragmentStatePagerAdapter on first use, replaces its items and binds the
 * indicator again, while an empty list hides the whole view. Each page is a new
 * InfoMessageFragment that gets its message through the EXTRA argument and receives this view's
 * current listener.
 */
package ru.melsarel.brs2.mobbank.components.banners

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import me.relex.circleindicator.CircleIndicator
import org.jetbrains.anko.bundleOf
import ru.melsarel.brs2.commons.modules.bankinfo.banners.InfoMessage
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R

class InfoMessagesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var listener: InfoMessagesListener? = null

    private var viewPager: ViewPager
    private var viewPagerIndicator: CircleIndicator
    private var viewPagerAdapter: InfoMessagesAdapter? = null

    init {
        inflate(context, R.layout.banner_pager, this)
        viewPager = findViewById(R.id.infoMessagesPager)
        viewPagerIndicator = findViewById(R.id.infoMessagesPagerIndicator)
        viewPagerIndicator.setViewPager(viewPager)
    }

    fun setData(fragmentManager: FragmentManager, data: List<InfoMessage>) {
        if (data.isNotEmpty()) {
            // The adapter, and with it the FragmentManager, is fixed by the first non-empty call.
            // Later calls reuse it and only replace the data.
            if (viewPagerAdapter == null) {
                viewPagerAdapter = InfoMessagesAdapter(fragmentManager)
                viewPager.adapter = viewPagerAdapter
            }

            // The indicator is shown only when there are two or more banners, so a single banner
            // appears without dots.
            if (data.size > 1) {
                viewPagerIndicator.show()
            } else {
                viewPagerIndicator.gone()
            }

            viewPagerAdapter?.setData(data)
            // Binding again after the data change lets the indicator pick up the new page count.
            viewPagerIndicator.setViewPager(viewPager)

            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }

    private inner class InfoMessagesAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private val items: ArrayList<InfoMessage> = ArrayList()

        override fun getItem(pos: Int): Fragment {
            val banner = InfoMessageFragment()
            val bundle = bundleOf(EXTRA to items[pos])
            banner.arguments = bundle
            // The listener is copied when a page is created, so a later change to listener reaches
            // only pages created after it.
            banner.listener = listener
            return banner
        }

        override fun getCount(): Int {
            return items.size
        }

        // Forces all pages to be recreated on notifyDataSetChanged
        override fun getItemPosition(obj: Any): Int {
            return POSITION_NONE
        }

        fun setData(data: List<InfoMessage>) {
            items.clear()
            items.addAll(data)

            notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Argument key under which InfoMessageFragment reads its parcelled InfoMessage.
         */
        const val EXTRA = "aData"
    }
}
