/*
 * Hosts the discounts screen. It reads a start origin and an optional view mode from the launching
 * intent. It exits if the origin is absent. Otherwise it places one of two fragments in the
 * container, chosen by a build feature flag. As the fragments' host it opens the group view with
 * the stored origin and forwards top progress-bar requests to the toolbar progress.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.main

import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.mobbank.AppBuildConfig
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.databinding.Discounts2020MainActivityBinding
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsStartOrigin
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsViewMode
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.groupview.PromoObjectsGroupViewActivity
import ru.melsarel.brs2.mobbank.modules.discounts3.DiscountsMainFragmentV3

internal class Discounts2020MainActivity : BaseActivity(), IDiscountsMainFragmentHostActivity {
    companion object {
        /**
         * The extra keys used here must match the ones onCreate reads. Mode may be null, and
         * onCreate then keeps the ALL default.
         */
        fun start(intentStarter: IntentStarter, origin: PromoObjectsStartOrigin, mode: PromoObjectsViewMode?) {
            val intent = intentStarter.createIntent(Discounts2020MainActivity::class.java)
            intent.putExtra("origin", origin)
            intent.putExtra("viewMode", mode)
            intentStarter.start(intent)
        }
    }

    private lateinit var binding: Discounts2020MainActivityBinding

    /**
     * The default holds only until onCreate reads the extra, and isLoginRequired reports login
     * need from whichever value is current at call time.
     */
    private var origin: PromoObjectsStartOrigin = PromoObjectsStartOrigin.PRELOGIN
    private var viewMode: PromoObjectsViewMode = PromoObjectsViewMode.ALL

    private val logger = Logger(5, "PROMO_MAIN_ACTIVITY")

    override fun isLoginRequired(): Boolean = origin.isLoginRequired()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = Discounts2020MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appToolbarFrame.toolbar)
        supportActionBar?.run {
            setTitle("Акции и скидки")
            setDisplayHomeAsUpEnabled(true)
        }

        // A missing origin, or one of another type, leads to exitCanceled and an early return, so
        // no fragment is ever added.
        origin = intent.getSerializableExtra("origin")
                as? PromoObjectsStartOrigin
            ?: run {
                logger.w("origin is null, exit")
                exitCanceled()
                return
            }

        // The fragment receives the raw extra, which may be null
        val mode = intent.getSerializableExtra("viewMode") as? PromoObjectsViewMode
        if (mode != null) {
            viewMode = mode
        }

        // The fragment manager restores an existing fragment after recreation, so adding only into
        // an empty container avoids stacking a second copy.
        if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) == null) {
            // When the flag is on, the V3 fragment gets origin and mode as arguments. When it is
            // off, DiscountsMainFragment is created with no arguments.
            val fragment: Fragment = if (AppBuildConfig.MP3057_FEATURE_DISCOUNTS_V3.isActive) {
                DiscountsMainFragmentV3().apply {
                    arguments = Bundle().apply {
                        putSerializable("origin", origin)
                        putSerializable("viewMode", mode)
                    }
                }
            } else {
                DiscountsMainFragment()
            }

            supportFragmentManager.beginTransaction().apply {
                replace(R.id.fragmentContainer, fragment)
                commit()
            }
        }
    }

    /**
     * Up navigation goes through exitCanceled rather than the default behaviour, ending the screen
     * the same way as a missing origin.
     */
    override fun onSupportNavigateUp(): Boolean {
        exitCanceled()
        return true
    }

    /**
     * The scene-transition options are built from this activity. The group view also receives the
     * origin stored in onCreate, so its login requirement follows this screen's start.
     */
    override fun showPromoObjectGroupView(viewMode: PromoObjectsViewMode) {
        val bundleOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(this)
        PromoObjectsGroupViewActivity.start(this, -1, bundleOptions.toBundle(), viewMode, origin)
    }

    override fun showTopProgressBar() {
        showToolbarProgress()
    }

    override fun hideTopProgressBar() {
        hideToolbarProgress()
    }
}
