/*
 * Shows one appeal on a read-only screen: registration date, number, status in a status color,
 * theme, request text and response. The companion start puts the appeal into the intent under the
 * key "appeal". onCreate reads it back into the appeal field, and showData builds the rows from
 * it. If the appeals feature is off or no appeal could be read, the screen exits canceled.
 */
package ru.melsarel.brs2.mobbank.modules.documents.appeals

import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem

import androidx.core.content.ContextCompat

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet

import kotlinx.android.synthetic.main.appeal_view_activity.*

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.addNotBlank
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.mobbank.AppBuildConfig
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper
import ru.melsarel.brs2.mobbank.modules.documents.server.Appeal
import ru.melsarel.brs2.mobbank.modules.documents.server.AppealStatus

import timber.log.Timber

/**
 * loginRequired reaches the base class through isLoginRequired. Because the parameter has a
 * default value, a no-argument constructor exists for Android to create the activity with.
 */
class AppealViewActivity(
    private val loginRequired: Boolean = true
) : BaseActivity() {

    private var appeal: Appeal? = null

    override fun isLoginRequired(): Boolean = loginRequired

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is checked before the layout is set, so with the feature off nothing is
        // inflated and the screen closes at once.
        if (!AppBuildConfig.FEATURE_MP3419_APPEALS.isActive) {
            exitCanceled()
            return
        }
        setContentView(R.layout.appeal_view_activity)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Обращение"
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_24dp_184fff)

        try {
            // A missing extra yields null and the cast throws. The error is only logged, appeal
            // stays null, and showData then exits canceled.
            appeal = intent.getParcelableExtra<Parcelable>("appeal") as Appeal
        } catch (e: Exception) {
            Timber.e(e)
        }
        showData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            exitCanceled()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    private fun showData() {
        // Without an appeal there is nothing to show, so the screen closes instead of showing
        // empty panels.
        val appeal = this.appeal ?: return exitCanceled()
        val items = arrayListOf<DetailItem>()
        items.addNotBlank("Дата регистрации", DateUtils.formatDateSimple(appeal.saveDate))
        items.addNotBlank("Номер", appeal.regNumber)
        // The "recolor" tag marks the status row so the loop below can paint its value in the
        // status color.
        items.addNotBlank("Статус", appeal.statusText, "recolor")
        items.addNotBlank("Тема", appeal.theme)

        // Clears any rows already in the panel so that it holds only this appeal's items.
        dataPanel.removeAllViews()
        val listHelper = ItemViewListHelper(layoutInflater, dataPanel, R.layout.item_caption_value_recolor)
        items.forEach { item ->
            val itemView = listHelper.addView(item)
            if (item.tag == "recolor") {
                itemView.valueTextView?.setTextColor(getStatusTextColor(appeal.status))
            }
        }

        // Each text panel is shown only when its text is neither null nor blank.
        panelAppealText.showIf(!appeal.requestText.isNullOrBlank())
        appealText.text = appeal.requestText
        fullAppealLabel.onClick {
            showFullAppeal()
        }

        panelAppealResponse.showIf(!appeal.solution.isNullOrBlank())
        appealResponse.text = appeal.solution
    }

    /**
     * REVIEWED and ON_REVIEW get their own colors, and every other status is shown in red100.
     */
    private fun getStatusTextColor(status: AppealStatus): Int = when (status) {
        AppealStatus.REVIEWED -> ContextCompat.getColor(context(), R.color.colorAppealStatusSolved)
        AppealStatus.ON_REVIEW -> ContextCompat.getColor(context(), R.color.colorAppealStatusOnReview)
        else -> ContextCompat.getColor(context(), R.color.red100)
    }

    private fun showFullAppeal() {
        // Does nothing when there is no appeal or no request text.
        val text = appeal?.requestText ?: return
        MaterialDialog(this, BottomSheet(LayoutMode.MATCH_PARENT)).show {
            cornerRadius(8f)
            title(text = "Текст обращения")
            message(text = text)
        }
    }

    companion object {

        fun start(
            appeal: Appeal,
            intentStarter: IntentStarter,
            requestCode: Int = -1,
            options: Bundle? = null
        ) {
            // The appeal travels as a parcelable under "appeal", the same key that onCreate reads.
            val intent = intentStarter.createIntent(AppealViewActivity::class.java)
            intent.putExtra("appeal", appeal)
            intentStarter.start(intent, requestCode, null)
        }
    }
}
