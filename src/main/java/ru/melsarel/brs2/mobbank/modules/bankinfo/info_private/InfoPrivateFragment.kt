/*
 * Shows a three-tab ViewPager in the private area: position 0 is News2ListFragment, 1 is
 * CurrencyRatesFragment and any other position is BankInfoFragment. onAttach stores the host
 * activity as PrivateFragmentHost. onCreateView builds the pager and a page listener that calls
 * into that host, so attach must come before any page is selected. The starting tab comes from the
 * "selectedTabIndex" argument.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.info_private

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.modules.bankinfo.contacts.BankInfoFragment
import ru.melsarel.brs2.mobbank.modules.bankinfo.currency.CurrencyRatesFragment
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.ui.fragment.News2ListFragment
import ru.melsarel.brs2.mobbank.modules.privatehome.IPrivateHomeFragment
import ru.melsarel.brs2.mobbank.modules.privatehome.PrivateFragmentHost
import ru.melsarel.brs2.mobbank.modules.privatehome.model.ScreenTitle

class InfoPrivateFragment : BaseFragment(), IPrivateHomeFragment {

    companion object

    /**
     * Readable from outside but set only here; it stays null until onCreateView has run.
     */
    var pager: ViewPager? = null
        private set
    /**
     * Set in onAttach by casting the activity, so an activity that does not implement
     * PrivateFragmentHost makes the cast throw there.
     */
    private lateinit var hostActivity: PrivateFragmentHost

    override val screenTitle: ScreenTitle
        get() = ScreenTitle.Text("Информация")

    override fun onGoBack(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = activity as PrivateFragmentHost
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.info_private_fragment_main, container, false)
        pager = view.findViewById<ViewPager>(R.id.pager).apply {
            // childFragmentManager nests the page fragments under this fragment rather than the
            // activity.
            adapter = object :
                FragmentPagerAdapter(childFragmentManager) {
                // Only 0 and 1 are matched, so with a count of 3, position 2 falls to the else
                // branch and is titled as contacts.
                override fun getPageTitle(position: Int) = when (position) {
                    0 -> "Новости"
                    1 -> "Курсы валют"
                    else -> "Контакты"
                }

                override fun getItem(position: Int) = when (position) {
                    0 -> News2ListFragment()
                    1 -> CurrencyRatesFragment()
                    else -> BankInfoFragment()
                }

                override fun getCount() = 3
            }
        }
        pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Example: selecting position 1 expands the host controls and then disables toolbar
            // scrolling, while position 0 enables it again.
            override fun onPageSelected(position: Int) {
                hostActivity.expandControls()
                if (position == 0) {
                    hostActivity.enableToolbarScroll()
                } else {
                    hostActivity.disableToolbarScroll()
                }
            }

        })
        // A missing bundle or missing key both give tab 0; the adapter is already set, so the
        // index is applied against three pages.
        pager?.currentItem = arguments?.getInt("selectedTabIndex", 0) ?: 0
        setHasOptionsMenu(true)
        return view
    }

}
