/*
 * Shows the promotions of one loyalty program and lets the user join them with switches, while an
 * injected presenter loads the data and decides what the screen shows. The presenter is injected
 * on the first onResume, and from then on it switches between the progress, error and data panels
 * through the view interface. showPromotions rebuilds the list from scratch in three sections:
 * premium cashback promotions, then parents with their sub-promotions, then promotions grouped by
 * their group key. Each row's switch rejects cancelling an activated promotion or going over its
 * parent's limit, and otherwise asks for confirmation before passing the join request to the
 * presenter. When the join screen started with REQUEST_JOIN_PROMOTION returns, the presenter
 * reloads.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.promotions.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel

import kotlinx.android.synthetic.main.activity_loyalty_program_promotions.*

import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view

import ru.melsarel.brs2.commons.modules.bankproducts.domain.LoyaltyProgram
import ru.melsarel.brs2.commons.modules.bankproducts.domain.LoyaltyPromotion
import ru.melsarel.brs2.commons.modules.bankproducts.domain.LoyaltyPromotionBonusConstraints
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.core.utils.buildIconUrl
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.commons.modules.core.utils.isVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.BankProductsFacade
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.discounts2020.DiscountsFacade

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * that Android uses to create activities, and loginRequired is then true.
 */
class LoyaltyProgramPromotionsActivity(private val loginRequired: Boolean = true) : BaseActivity(), LoyaltyPromotionsActivityView {

    override fun isLoginRequired(): Boolean = loginRequired

    /**
     * Both ids come from intent extras and are null when the caller did not put them.
     */
    override fun getLoyaltyProgramId(): String? = intent.getStringExtra("loyaltyProgramBlankId")

    override fun getCardId(): String? = intent.getStringExtra("blankId")

    /**
     * This is set by component.inject in onResume, not in onCreate, so every lifecycle callback
     * that can run before injection has to cope with it being unset.
     */
    lateinit var presenter: LoyaltyPromotionsActivityPresenter

    /**
     * This makes injection and presenter.onViewCreate run once per instance, while
     * presenter.onResume still runs on every resume.
     */
    private var isInitialized = false

    /**
     * These are lazy because dip reads display metrics from resources, which the activity cannot
     * reach while its fields are being initialised.
     */
    private val DIP_48 by lazy { dip(48) }
    private val DIP_24 by lazy { dip(24) }
    private val DIP_16 by lazy { dip(16) }
    private val DIP_4 by lazy { dip(4) }
    private val DIP_1 by lazy { dip(1) }

    private val ctx: Context = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loyalty_program_promotions)

        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        supportActionBar?.title = intent.getStringExtra("title") ?: "Бонусная программа"

        // The screen starts with only the spinner showing until the presenter sends data or an
        // error.
        hideAll()
        progressPanel.show()

        discountsButton.setOnClickListener { showDiscounts() }
    }

    override fun onResume() {
        super.onResume()

        // When the base class has flagged hasResumeError or isExiting, the presenter is neither
        // created nor resumed.
        if (hasResumeError || isExiting) return

        if (!isInitialized) {
            isInitialized = true

            val component = bankUserComponent?.plusLoyaltyActivityComponent()
            // Without a bank-user component there is nothing to inject, so the activity closes
            // instead of running with no presenter.
            if (component == null) {
                finish()
                return
            }

            component.inject(this)

            presenter.onViewCreate(this)
        }

        presenter.onResume()
    }

    override fun onPause() {
        // onPause and onDestroy can run without a presenter if onResume returned early or finished
        // the activity, so the lateinit access error is swallowed.
        try {
            presenter.onPause()
        } catch (ignored: UninitializedPropertyAccessException) {
        }
        super.onPause()
    }

    override fun onDestroy() {
        try {
            presenter.onViewDestroy(false)
        } catch (ignored: UninitializedPropertyAccessException) {
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        presenter.onBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                presenter.onUp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun hideAll() {
        dataPanel.gone()
        progressPanel.gone()
        errorPanel.gone()
        successPanel.gone()
    }

    override fun showProgress() {
        // The check stops repeated calls from restarting the fade and resetting the panels while
        // the spinner is already showing.
        if (progressPanel.isNotVisible()) {
            TransitionManager.beginDelayedTransition(root, Fade())

            hideAll()
            progressPanel.show()
        }
    }

    override fun showError(message: String?, action1: Action?, action2: Action?) {
        TransitionManager.beginDelayedTransition(root, Fade())

        hideAll()
        // A null message becomes an empty string, and the two optional actions go to ErrorsHelper
        // to build the error panel's buttons.
        ErrorsHelper.showErrorPanel(errorPanel, message.orEmpty(), action1, action2)
    }

    override fun startJoinToPromotion(promotion: LoyaltyPromotion) {
        // The request code is the same one onActivityResult checks before it reloads the
        // presenter.
        BankProductsFacade.joinLoyaltyPromotion(this, promotion, REQUEST_JOIN_PROMOTION, null)
    }

    override fun showPromotions(loyaltyProgram: LoyaltyProgram) {
        // Clearing the container first means a reload after joining replaces the rows instead of
        // adding a second copy.
        dataPanelContainer.removeAllViews()

        if (loyaltyProgram.promotions.isEmpty()) {
            dataPanelContainer.showNoActivePromotions()
        } else {
            dataPanelContainer.showPromotionsList(loyaltyProgram)
        }

        hideAll()
        // The data panel scrolls back to the top so a rebuilt list does not open at the old scroll
        // offset.
        dataPanel.scrollTo(0, 0)
        dataPanel.show()
    }

    private fun ViewGroup.showPromotionsList(program: LoyaltyProgram) {
        // Rows in this section are built with isStickyPromotion true, so their switch starts
        // checked and their end date shows even if they are not activated.
        val group =
                program.promotions.filter { it.is10CashbackPremium() }

        group.forEach {
            this.addView(createPromotionView(program, it, true))
        }

        val simpleSubpromotions =
                program.promotions.filter { it.hasSubPromotions() }

        // A separator goes in only when both this section and the one before it have rows, so the
        // list never starts with a divider.
        if (group.isNotEmpty() && simpleSubpromotions.isNotEmpty()) {
            this.addView(createSeparator())

        }

        simpleSubpromotions.forEach { promotionWithSubpromotions ->

            val availablePromotionsCount = promotionWithSubpromotions.getAvailablePromotionsCount()

            // The hint gives the parent's maxSelectablePromotions with non-breaking spaces so the
            // number stays on one line with its words. When no more promotions can be chosen, the
            // hint is empty and createGroupTitle hides it.
            this.addView(
                    createGroupTitle(
                            promotionWithSubpromotions.name,
                            "",
                            if (availablePromotionsCount == 0) "" else "Вы можете выбрать до\u00a0${promotionWithSubpromotions.maxSelectablePromotions}\u00a0акций."
                    )
            )

            // when no more promotions can be selected, only the activated ones are shown
            val subpromotions = if (availablePromotionsCount != 0) {
                promotionWithSubpromotions.promotions
            } else {
                promotionWithSubpromotions.promotions.filter { it.isActivated }
            }

            subpromotions.forEach {
                this.addView(createPromotionView(program, it, false))
            }
        }

        // groupBy keeps the order in which each group key first appears, so groups show up in the
        // same order as program.promotions.
        val promotionsInGroup =
                program.promotions.filter { it.isInGroupAndHasNoChildren() }
                        .groupBy { it.group }

        // A separator comes before the grouped section if either earlier section added rows.
        if (promotionsInGroup.isNotEmpty() && (group.isNotEmpty() || simpleSubpromotions.isNotEmpty())) {
            this.addView(createSeparator())
        }

        promotionsInGroup.forEach { (group, promotions) ->
            this.addView(createGroupTitle(group))

            promotions.forEach {
                this.addView(createPromotionView(program, it, false))
            }
        }
    }

    private fun ViewGroup.showNoActivePromotions() {
        textView("На текущий момент акции по данной бонусной программе отсутствуют.") {
            setPadding(DIP_16, DIP_16, DIP_16, 0)
            TextViewCompat.setTextAppearance(this, R.style.TextAppearance_AppCompat_Headline)
        }
    }

    // sets the state without triggering the listener kept in the tag
    private fun restoreSwitchState(button: CompoundButton, checked: Boolean) {
        // The listener is read from the tag, where createPromotionView stored it, because
        // CompoundButton has no getter for its change listener.
        val listener = button.tag as CompoundButton.OnCheckedChangeListener?
        button.setOnCheckedChangeListener(null)
        button.isChecked = checked
        // This skips the thumb animation, so the reverted switch appears in its old position at
        // once.
        button.jumpDrawablesToCurrentState()
        button.setOnCheckedChangeListener(listener)
    }

    /**
     * Tapping Nо/cancel and dismissing the dialog both run cancelAction, so a dialog closed by
     * back or by tapping outside also puts the switch back.
     */
    private fun confirm(message: String, okAction: Action, cancelAction: Action): MaterialDialog = MaterialDialog(this).apply {
        message(text = message)

        positiveButton(text = okAction.name) {
            okAction.action.invoke()
        }

        negativeButton(text = cancelAction.name) {
            cancelAction.action.invoke()
        }

        onCancel {
            cancelAction.action.invoke()
        }

        show()
    }

    private fun createSwitchListener(promotion: LoyaltyPromotion): CompoundButton.OnCheckedChangeListener {
        return object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                // An activated promotion cannot be cancelled, so the switch is turned back on and
                // a snackbar explains why. Unchecking a promotion that was never activated falls
                // through and does nothing.
                if (!isChecked && promotion.isActivated) {
                    restoreSwitchState(button, true)
                    showSnackbar(coordinatorLayout, "Участие в акции нельзя отменить")
                    return
                } else if (isChecked && promotion.parent != null && promotion.parent!!.getAvailablePromotionsCount() == 0) {
                    restoreSwitchState(button, false)
                    showSnackbar(coordinatorLayout, "Подключено максимально возможное количество акций")
                    return
                }

                // The dialog opens 150 ms after the toggle, once the switch has drawn its new
                // state. Choosing yes sends the join request to the presenter, and choosing no
                // unchecks the switch without calling this listener again.
                if (isChecked) handler.postDelayed({
                    confirm("Внимание! Подключенные категории нельзя отключить до окончания акции. Продолжить?",
                            Action("Да") {
                            presenter.onPromotionJoinRequested(promotion)
                        },
                            Action("Нет") {
                                restoreSwitchState(button, false)
                            }
                    )

                }, 150)
            }
        }
    }

    private fun createSeparator(): View {
        // The separator is a full-width line one dip high, wrapped in a vertical layout.
        return ctx.verticalLayout {
            view {
                backgroundColor = ContextCompat.getColor(context, R.color.divider_light)
            }.lparams(matchParent, DIP_1)
        }
    }

    private fun createGroupTitle(title: String, description: String = "", hint: String = ""): View {
        return layoutInflater.inflate(R.layout.promotion_group_item, null).apply {
            findViewById<ImageView>(R.id.loyaltyProgramIcon).show()
            findViewById<TextView>(R.id.titleText).text = title

            val descriptionTextView = findViewById<TextView>(R.id.description)
            // An empty description or hint hides its view rather than leaving a blank line. The
            // callers shown here always pass an empty description.
            if (description.isEmpty()) descriptionTextView.gone() else descriptionTextView.text = description

            val descriptionHint = findViewById<TextView>(R.id.descriptionHint)
            if (hint.isEmpty()) descriptionHint.gone() else descriptionHint.text = hint
        }
    }

    @SuppressLint("SetTextI18n")
    private fun createPromotionView(program: LoyaltyProgram, promotion: LoyaltyPromotion, isStickyPromotion: Boolean?): View {
        return layoutInflater.inflate(R.layout.promotion_item, null).apply {
            findViewById<TextView>(R.id.titleText).text = promotion.name

            val url = buildIconUrl(appProperties.SERVER_BASE_URL, promotion.imageURL ?: "", DIP_48)
            picasso.load(url).into(findViewById<ImageView>(R.id.loyaltyProgramIcon))

            findViewById<TextView>(R.id.description).showIfNotEmpty(promotion.description)
            val endDateTextView = findViewById<TextView>(R.id.promotionEndDateText)

            val endDate = promotion.endDate

            // Example: a promotion that is not activated and not sticky keeps its end date
            // INVISIBLE, so the space is still used and rows stay aligned. The placeholder date
            // for a null endDate is never seen, because isVisible requires endDate to be non-null.
            val isVisible = endDate != null && (promotion.isActivated || isStickyPromotion == true)
            endDateTextView.text = "до " + if (endDate == null) "99.99.9999" else DateUtils.formatDateSimple(endDate)
            endDateTextView.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE

            findViewById<SwitchCompat>(R.id.switchCompat).apply {
                // The switch is checked before the listener is attached, so setting its first
                // state does not start the join flow.
                isChecked = promotion.isActivated || isStickyPromotion == true

                val listener = createSwitchListener(promotion)
                setOnCheckedChangeListener(listener)
                // The listener is also kept in the tag so restoreSwitchState can detach it and
                // attach it again.
                tag = listener
            }

            // Turnover data takes priority, and only promotions without it fall back to the
            // bonus-constraints panel.
            if (promotion.hasTurnoverInfo())
                showTurnoverPanel(findViewById(R.id.accumulationPanel), promotion)
            else
                showBonusConstraintsPanel(findViewById(R.id.accumulationPanel), program, promotion)
        }
    }

    private fun showBonusConstraintsPanel(accumulationPanel: View, program: LoyaltyProgram, promotion: LoyaltyPromotion) {
        // LoyaltyPromotionBonusConstraints.NULL stands for no constraints, so the whole
        // accumulation panel is hidden.
        if (promotion.bonusConstraints == LoyaltyPromotionBonusConstraints.NULL) {
            accumulationPanel.gone()
            return
        }

        val levelProgressBar = accumulationPanel.findViewById<ProgressBar>(R.id.levelProgressBar)

        accumulationPanel.findViewById<TextView>(R.id.currentValueTextView).apply {
            val currentValueTextView = accumulationPanel.findViewById<TextView>(R.id.currentValueHintTextView)

            // -2 means the value is not shown
            if (promotion.bonusConstraints.currentBonusCount == -2L) {
                currentValueTextView.gone()
                gone()
                levelProgressBar.gone()
            } else {
                text = CurrencyAndNumbers.formatCurrencyAmountBold(promotion.bonusConstraints.currentBonusCount, program.currency, showZeroCents = false)
            }
        }

        val maxBonusCountTextView = accumulationPanel.findViewById<TextView>(R.id.levelEndValueTextView)

        accumulationPanel.findViewById<TextView>(R.id.levelEndValueHintTextView).apply {
            // -1 means no limit, -2 means the value is not shown
            if (promotion.bonusConstraints.maxBonusCount == -1L) {
                invisible()
                maxBonusCountTextView.text = "Без ограничений"

                levelProgressBar.gone()
            } else if (promotion.bonusConstraints.maxBonusCount == -2L) {
                invisible()

                maxBonusCountTextView.gone()
                levelProgressBar.gone()
            } else {
                maxBonusCountTextView.text = CurrencyAndNumbers.formatCurrencyAmountBold(promotion.bonusConstraints.maxBonusCount, program.currency, showZeroCents = false)
            }
        }

        // The bar keeps its maximum and progress only if neither sentinel check above hid it. Both
        // values are divided by 100 and cut to Int. Example: maxBonusCount 150000 and
        // currentBonusCount 42050 give max 1500 and progress 420.
        if (levelProgressBar.isVisible()) {
            levelProgressBar.apply {
                max = (promotion.bonusConstraints.maxBonusCount / 100).toInt()
                progress = (promotion.bonusConstraints.currentBonusCount / 100).toInt()
            }
        }

        // DateUtils.NULL_DATE stands for no date and produces an empty string for showIfNotEmpty.
        accumulationPanel.findViewById<TextView>(R.id.startDateTextView)
                .showIfNotEmpty(
                        if (promotion.bonusConstraints.accumulationStartDate == DateUtils.NULL_DATE) {
                            ""
                        } else {
                            "с " + DateUtils.formatDateSimple(promotion.bonusConstraints.accumulationStartDate)
                        }
                )

        accumulationPanel.findViewById<TextView>(R.id.finishDateTextView)
                .showIfNotEmpty(
                        if (promotion.bonusConstraints.accumulationFinishDate == DateUtils.NULL_DATE) {
                            ""
                        } else {
                            "по " + DateUtils.formatDateSimple(promotion.bonusConstraints.accumulationFinishDate)
                        }
                )
    }

    private fun showTurnoverPanel(accumulationPanel: View, promotion: LoyaltyPromotion) {
        // This checks hasTurnoverInfo again so the method is self-contained. The !! uses below
        // assume turnoverCurrent, turnoverLeft, turnoverFrom and turnoverTill are non-null
        // whenever it returns true.
        if (!promotion.hasTurnoverInfo()) {
            accumulationPanel.gone()
            return
        }

        val levelProgressBar = accumulationPanel.findViewById<ProgressBar>(R.id.levelProgressBar)

        accumulationPanel.findViewById<TextView>(R.id.currentValueHintTextView).show("Совершено покупок")
        accumulationPanel.findViewById<TextView>(R.id.levelEndValueHintTextView).show("Осталось")

        accumulationPanel.findViewById<TextView>(R.id.currentValueTextView)
                .text = CurrencyAndNumbers.formatCurrencyAmountBold(promotion.turnoverCurrent, promotion.currency)
        accumulationPanel.findViewById<TextView>(R.id.levelEndValueTextView)
                .text = CurrencyAndNumbers.formatCurrencyAmountBold(promotion.turnoverLeft, promotion.currency)

        levelProgressBar.show()
        levelProgressBar.apply {
            // The total is the amount reached plus the amount left. Example: turnoverCurrent 30000
            // and turnoverLeft 70000 give max 1000 and progress 300, a bar 30% full.
            max = ((promotion.turnoverCurrent!! + promotion.turnoverLeft!!) / 100).toInt()
            progress = (promotion.turnoverCurrent!! / 100).toInt()
        }

        accumulationPanel.findViewById<TextView>(R.id.startDateTextView)
                .show("С " + DateUtils.formatDateSimple(promotion.turnoverFrom!!))
        accumulationPanel.findViewById<TextView>(R.id.finishDateTextView)
                .show("По " + DateUtils.formatDateSimple(promotion.turnoverTill!!))
    }

    private fun showDiscounts() {
        DiscountsFacade.showDiscountsAndGifts(this, isPrivate = true)
    }

    companion object {
        private const val REQUEST_JOIN_PROMOTION = 100
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when(requestCode) {
            REQUEST_JOIN_PROMOTION -> {
                // The presenter is checked because this callback can arrive before onResume has
                // injected it, for example after the activity is recreated.
                if (::presenter.isInitialized) presenter.reload()
            }
        }
    }
}
