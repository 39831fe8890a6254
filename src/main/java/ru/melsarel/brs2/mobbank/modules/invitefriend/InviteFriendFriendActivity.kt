/*
 * Runs the invite-a-friend screen and sends taps on its invite and rules buttons to the presenter.
 * The presenter calls back through the view methods below to show progress, toggle the invite
 * button, share a link, open the rules or close the screen. The presenter is injected on the first
 * onResume that finds a bank user component, so onPause and onDestroy can run while it is still
 * unset. Each presenter call therefore swallows the lateinit failure. With no component, the
 * screen finishes.
 */
package ru.melsarel.brs2.mobbank.modules.invitefriend

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_invite_friend.*

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.utils.GoogleDriveViewer

class InviteFriendFriendActivity : BaseActivity(), InviteFriendView {
    @Inject
    lateinit var friendPresenter: InviteFriendPresenter
    /**
     * Keeps injection and onViewCreate to one run per activity instance, while onResume forwards
     * to the presenter on every resume.
     */
    private var isInitialized: Boolean = false

    override fun isLoginRequired(): Boolean =
        true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_invite_friend)
        setSupportActionBar(toolbar)
        supportActionBar?.title = "Пригласить друга"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.arrow_back_ui_zero_24)

        // The lambdas read friendPresenter only when clicked, so they depend on onResume having
        // injected it by then.
        btnInvite.onClick { friendPresenter.onInviteFriend() }
        btnRules.onClick { friendPresenter.onShowRules() }
    }

    override fun onResume() {
        super.onResume()

        // When the base activity reports a resume error, injection and all presenter calls are
        // skipped.
        if (hasResumeError) {
            return
        }
        val bankUserComponent = brsApplication.bankUserComponent
        // Without a bank user component there is no logged-in scope to inject from, so the screen
        // closes.
        if (bankUserComponent == null) {
            finish()
            return
        } else {
            if (!isInitialized) {
                isInitialized = true
                bankUserComponent.plusPromoComponent().inject(this)
                // If the presenter is still unset after injection, the exception is swallowed and
                // the screen stays open without a presenter.
                try {
                    friendPresenter.onViewCreate(this)
                } catch (e: UninitializedPropertyAccessException) {
                }
            }
            try {
                friendPresenter.onResume()
            } catch (e: UninitializedPropertyAccessException) {
            }
        }
    }

    override fun onPause() {
        // The presenter is unset if onResume returned early, so the failed read is ignored here
        // and in onDestroy.
        try {
            friendPresenter.onPause()
        } catch (e: UninitializedPropertyAccessException) {
        }
        super.onPause()
    }

    override fun onDestroy() {
        try {
            friendPresenter.onViewDestroy()
        } catch (e: UninitializedPropertyAccessException) {
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                exit()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Both the up arrow and the presenter's exitView end here with RESULT_CANCELED.
     */
    override fun exit() {
        exit(Activity.RESULT_CANCELED)
    }

    override fun showProgress() {
        progressBar.show()
    }

    override fun hideProgress() {
        progressBar.gone()
    }

    override fun disableInviteButton() {
        btnInvite.isEnabled = false
    }

    override fun enableInviteButton() {
        btnInvite.isEnabled = true
    }

    /**
     * Wraps a plain-text ACTION_SEND in a system chooser so the user picks the app that receives
     * the link.
     */
    override fun shareLink(link: String) {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, link)
        }
        startActivity(Intent.createChooser(sendIntent, "Поделиться ссылкой"))
    }

    override fun openActionRules(actionRulesLink: String) {
        GoogleDriveViewer.openLink(this, actionRulesLink)
    }

    override fun showErrorMessage() {
        showSnackbar(root, "Ошибка")
    }
}
