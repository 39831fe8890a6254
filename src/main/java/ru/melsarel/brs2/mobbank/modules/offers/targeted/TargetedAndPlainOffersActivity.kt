/*
 * Shows bank offers in a tabbed pager: a general display-case page, plus a personal page when
 * targeted offers exist. The presenter is injected and attached lazily on the first onResume. Its
 * result arrives in showTargetedOffers, which builds the pager adapter and records the shown
 * offers as seen in the stored user params. Up and back both leave the screen through
 * exitCanceled.
 */
package ru.melsarel.brs2.mobbank.modules.offers.targeted

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import java.util.UUID
import javax.inject.Inject
import kotlin.UninitializedPropertyAccessException
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.offers.OffersNonTargetedTypesFragment
import ru.melsarel.brs2.mobbank.modules.offers.displaycase.OffersDisplayCaseFragment
import ru.melsarel.brs2.mobbank.modules.offers.domain.TargetedOffer
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.ShowOffersParams

class TargetedAndPlainOffersActivity : BaseActivity(), OffersTargetedView {

    @Inject
    lateinit var presenter: OffersTargetedPresenter
    /**
     * Ensures injection and presenter attachment run only once, so later resumes reuse the same
     * presenter.
     */
    private var isInitialized: Boolean = false
    override fun isLoginRequired(): Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_targeted_and_plain_offers)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Предложения банка"
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onUp()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onUp() {
        exitCanceled()
    }

    override fun onBack() {
        exitCanceled()
    }

    override fun onResume() {
        super.onResume()
        // When hasResumeError is set nothing below runs, including injection, so the presenter may
        // stay uninitialized.
        if (hasResumeError) return
        if (!isInitialized) {
            // Injection happens here rather than in onCreate, and the !! throws if no bank user
            // component exists at this point.
            brsApplication.bankUserComponent!!
                    .plusBankProductsActivityComponent()
                    .inject(this)
            presenter.onViewCreate(this)
            isInitialized = true
        }
        // Before injection the lateinit presenter throws UninitializedPropertyAccessException, and
        // the empty catch lets the lifecycle call pass silently.
        try {
            presenter.onResume()
        } catch (e: UninitializedPropertyAccessException) {
        }
        // Every resume clears the unseen-offers flag and saves it, even before any offers have
        // loaded.
        bankUserComponent?.currentUserParamsStorage()?.run {
            userParams.hasUnseenTargetedOffers = false
            save()
        }
    }


    override fun onPause() {
        super.onPause()
        // Same guard as in onResume, for the case where injection never ran.
        try {
            presenter.onPause()
        } catch (e: UninitializedPropertyAccessException) {
        }
    }


    override fun onDestroy() {
        // Without injection there is no presenter to detach, so the exception is swallowed before
        // the base class is destroyed.
        try {
            presenter.onViewDestroy(false)
        } catch (e: UninitializedPropertyAccessException) {
        }
        super.onDestroy()
    }

    override fun showTargetedOffers(list: List<TargetedOffer>) {
        // Any result, empty or not, replaces the progress panel with the pager.
        findViewById<RelativeLayout>(R.id.progressPanel).gone()
        findViewById<ViewPager>(R.id.viewPager).show()
        // An empty list gives a single page, so the tab strip is hidden.
        if (list.isEmpty()) {
            findViewById<ViewPager>(R.id.viewPager).adapter = Adapter(supportFragmentManager, listOf(OffersDisplayCaseFragment()))
            findViewById<TabLayout>(R.id.tabs).gone()
        } else {
            // The offer list is handed to the fragment through ObjectStorage under a random key
            val id = UUID.randomUUID().toString()
            ObjectStorage.put(id, list)
            findViewById<ViewPager>(R.id.viewPager).adapter = Adapter(supportFragmentManager, listOf(OffersDisplayCaseFragment(), OffersTargetedListFragment().apply {
                arguments = Bundle().apply {
                    // The fragment receives only the key under "keyID", and the list itself is not
                    // put into the Bundle.
                    putString("keyID", id)
                }
            }))
            findViewById<TabLayout>(R.id.tabs).show()
            // Tab labels come from the adapter's getPageTitle, so the two tabs read "Все" and
            // "Персональные".
            findViewById<TabLayout>(R.id.tabs).setupWithViewPager(findViewById(R.id.viewPager))
            markOffersAsSeen(list)
        }
    }

    /**
     * Appends the ids of the shown offers not already in targetedOffersSeenByUser, clears the
     * unseen flag, saves, then asks the application to update its targeted offers. For example,
     * stored [1, 2] and offers [2, 3] give [1, 2, 3]. The !! throws on an offer whose id is null.
     */
    private fun markOffersAsSeen(list: List<TargetedOffer>) {
        bankUserComponent?.currentUserParamsStorage()?.run {
            val alreadySeen = userParams.targetedOffersSeenByUser
            val offerIdList = list.map { it.id!! }
            userParams.targetedOffersSeenByUser.addAll(offerIdList.filterNot { alreadySeen.contains(it) })
            userParams.hasUnseenTargetedOffers = false
            save()
        }
        brsApplication.updateTargetedOffers()
    }

    /**
     * Serves a fixed list of fragments, and with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the
     * visible page reaches the resumed state.
     */
    inner class Adapter(fragmentManager: FragmentManager, private val fragments : List<Fragment>) : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getCount(): Int = fragments.size

        /**
         * Picks each title by the fragment's type and falls back to an empty title for any other
         * type.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return when (getItem(position)) {
                is OffersNonTargetedTypesFragment -> "Все"
                is OffersDisplayCaseFragment -> "Все"
                is OffersTargetedListFragment -> "Персональные"
                else -> ""
            }
        }


    }

    companion object {

        /**
         * Builds the intent through intentStarter and attaches params under the "params" extra
         * before starting it with the optional bundle.
         */
        fun start(intentStarter: IntentStarter,
                  bundle: Bundle?,
                  params: ShowOffersParams) {
            val intent = intentStarter.createIntent(TargetedAndPlainOffersActivity::class.java)
            intent.putExtra("params", params)
            intentStarter.start(intent, -1, bundle)
        }
    }
}
