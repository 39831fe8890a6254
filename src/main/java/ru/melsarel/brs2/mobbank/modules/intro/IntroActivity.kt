/*
 * Shows the intro as a full-screen ViewPager of slides loaded by IntroDataHelper, and marks the
 * intro as shown for the current login. If no slides load, the screen exits at once. The close
 * button goes through onSupportNavigateUp, back goes to exit(), and the current page is kept
 * across recreation under the "position" key.
 */
package ru.melsarel.brs2.mobbank.modules.intro

import android.app.Activity
import android.os.Bundle
import android.view.View
import kotlinx.android.synthetic.main.activity_intro.*
import org.jetbrains.anko.onClick
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity

class IntroActivity(
        private val loginRequired: Boolean = true
) : BaseActivity() {

    companion object;

    override fun isLoginRequired(): Boolean {
        return loginRequired
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)
        //Hide status bar
        val decorView = this@IntroActivity.window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        // The system can clear the fullscreen flag. This listener sets it again whenever it goes,
        // so the status bar stays hidden.
        decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            if ((visibility and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
            }
        }

        btnClose.onClick {
            onSupportNavigateUp()
        }

        val helper = IntroDataHelper(this@IntroActivity, sessionManager)
        // This runs before the slide check, so the intro is recorded as shown even when the asset
        // is empty or cannot be read.
        helper.saveIntroWasShown()
        val slides = helper.getSlides()
        // getSlides returns an empty list on any read or parse failure, so this branch covers a
        // missing asset as well as an empty array.
        if (slides.isEmpty()) {
            exit()
            return
        } else {
            viewPager.adapter = IntroFragmentAdapter(supportFragmentManager, slides)
            pagerIndicator.setViewPager(viewPager)

            // On a fresh start the bundle is null and the pager opens on page 0.
            val position = savedInstanceState?.getInt("position") ?: 0
            viewPager.currentItem = position
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("position", viewPager.currentItem)
        super.onSaveInstanceState(outState)
    }


    override fun onBackPressed() {
        exit()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The close button calls this as well, so both paths report RESULT_CANCELED.
        return exitBool(Activity.RESULT_CANCELED)
    }
}
