/*
 * Hosts the news list screen. It reads the origin from the launching intent, sets up the toolbar
 * and adds News2ListFragment to the content container. Login is required only when the origin is
 * PRIVATE. Both back and up navigation go through exitCanceled. start() is the entry point that
 * puts the origin into the intent.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.ui

import android.os.Bundle
import com.google.android.material.appbar.MaterialToolbar
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.model.NewsListOrigin
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.ui.fragment.News2ListFragment

class News2ListActivity : BaseActivity(), INewsListFragmentHost {

    override fun isLoginRequired(): Boolean = origin == NewsListOrigin.PRIVATE

    /**
     * Stays PUBLIC until onCreate reads the intent extra.
     */
    override var origin: NewsListOrigin = NewsListOrigin.PUBLIC
        private set

    override val logger: Logger = LoggerFactory.createLogger(5, "NEWS_UI")

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the extra is missing or is not a NewsListOrigin, the activity logs, exits and returns
        // before setContentView, so the layout is never inflated.
        origin = intent.getSerializableExtra("origin") as? NewsListOrigin ?: run {
            logger.w("origin is null, exit")
            exitCanceled()
            return
        }
        setContentView(R.layout.activity_news_list)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.title = "Новости" // hardcode
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the existing one, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val newsFragment = News2ListFragment()
            supportFragmentManager.beginTransaction()
                .add(R.id.content, newsFragment)
                .commit()
        }
    }

    override fun onBackPressed() {
        exitCanceled()
    }

    override fun onSupportNavigateUp(): Boolean {
        exitCanceled()
        return true
    }

    companion object {

        /**
         * Puts the origin under the "origin" key that onCreate reads, then starts the activity
         * with request code -1.
         */
        fun start(intentStarter: IntentStarter, bundle: Bundle?, origin: NewsListOrigin) =
            intentStarter.createIntent(News2ListActivity::class.java).also {
                it.putExtra("origin", origin)
            }.let { intent ->
                intentStarter.start(intent, -1, null)
            }

    }
}
