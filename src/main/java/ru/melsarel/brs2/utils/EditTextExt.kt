/*
 * Extensions for EditText fall into three groups: input filters that strip or reject inserted
 * characters, style and keyboard helpers, and Flow adapters over text changes. textChanges and
 * textFlow register a watcher inside callbackFlow, remove it when collection ends, and emit the
 * current text first. changed and both textFlowOnEach overloads add debounce and
 * distinctUntilChanged on top of them. Each filter is appended with +=, so calling a filter helper
 * twice installs it twice.
 */
package ru.melsarel.brs2.utils

import android.annotation.SuppressLint
import android.os.Build
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.EditText
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.melsarel.brs2.utils.help_data.TextData

@FlowPreview
fun EditText.changed(debounce: Long = 300L, changeAction: (String) -> Unit): Flow<CharSequence?> {
    return textChanges()
        .debounce {
            if (it != null) changeAction(it.toString())
            debounce
        }
        .distinctUntilChanged()
}

/**
 * Keeps only inserted characters that match CYRILLIC_REGEX. If all of them match, or the insert is
 * empty as on deletion, it returns null and the text goes in unchanged. Otherwise it returns just
 * the matching ones, so three inserted characters with one failing become the other two, with
 * spans copied over for styled input.
 */
fun EditText.cyrillicInputFilter() {
    filters += InputFilter { source, start, end, dest, dstart, dend ->
        val cyrillicText = StringBuilder(end - start)
        var isCyrillic = true
        for (i in start until end) {
            val symbol = source[i]
            if (symbol.toString().contains(CYRILLIC_REGEX)) {
                cyrillicText.append(symbol)
            } else {
                isCyrillic = false
            }
        }
        when {
            isCyrillic -> null // Текст содержит только кириллические символы
            source is Spanned -> {
                SpannableString(cyrillicText).apply {
                    TextUtils.copySpansFrom(source, start, cyrillicText.length, null, this, 0)
                }
            }
            else -> cyrillicText
        }
    }
}

/**
 * Turns off long-press, selection and, from API 26 where the property exists, autofill. Both
 * action mode callbacks return false from onCreateActionMode, so neither the insertion toolbar nor
 * the selection toolbar appears.
 */
@SuppressLint("ClickableViewAccessibility")
fun EditText.disableCopyPaste() {
    isLongClickable = false
    setTextIsSelectable(false)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
    }
    customInsertionActionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
        override fun onDestroyActionMode(mode: ActionMode?) {}
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
    }
    customSelectionActionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // Возвращает false, чтобы не отобразить меню
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode?) {}
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return false
            // Возвращаем false, чтобы предотвратить выполнение действий меню
        }
    }
}

/**
 * Empties the long-press context menu. The selection mode may be created, but onPrepareActionMode
 * clears its menu, so no paste item is left.
 */
fun EditText.disablePaste() {
    setOnCreateContextMenuListener { menu, _, _ -> menu.clear() }
    customSelectionActionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu): Boolean {
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu): Boolean {
            menu.removeItem(android.R.id.paste)
            menu.clear()
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem): Boolean {
            return false // Ничего не делать при нажатии на пункты меню
        }

        override fun onDestroyActionMode(mode: ActionMode?) {}
    }
}
/**
 * Rejects the whole insert with an empty string as soon as one character is a surrogate, an
 * other-symbol or a non-spacing mark. Characters outside the Basic Multilingual Plane, most emoji
 * among them, arrive as surrogate pairs and hit the first case. Otherwise null keeps the insert.
 */
fun EditText.emojiInputFilter() {
    filters += InputFilter { source, start, end, dest, dstart, dend ->
        for (i in start until end) {
            when (Character.getType(source[i])) {
                Character.SURROGATE.toInt(),
                Character.OTHER_SYMBOL.toInt(),
                Character.NON_SPACING_MARK.toInt() -> return@InputFilter ""
            }
        }
        null
    }
}

/**
 * Switches to the red style and shakes the field: CycleInterpolator(3F) turns the 10-pixel X shift
 * into three swings within 500 ms.
 */
fun EditText.failureEditTextAnimation() {
    setTextAppearance(R.style.Text_18_RedMain)
    val shakeAnimation = TranslateAnimation(0F, 10F, 0F, 0F).apply {
        duration = 500L
        interpolator = CycleInterpolator(3F) // Количество дрожаний
    }

    this.startAnimation(shakeAnimation)
}

fun EditText.setObserveChangedFocusForHideKeyboard() {
    setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            showSoftKeyboard()
        } else {
            clearFocus()
            hideSoftKeyboard()
        }
    }
}

fun EditText.setText(textData: TextData) = setText(textData.getString(context))

/**
 * Skipping setText for an equal value avoids firing TextWatchers, and so a new textChanges or
 * textFlow emission. The Boolean tells whether the text was replaced.
 */
fun EditText.setTextIfNotEquals(textData: TextData): Boolean {
    val newText = textData.getString(context)
    val isNotSame = text.toString() != newText
    if (isNotSame) setText(newText)
    return isNotSame
}

fun EditText.setTextIfNotEquals(newText: String): Boolean {
    val isNotSame = text.toString() != newText
    if (isNotSame) setText(newText)
    return isNotSame
}

/**
 * Works like cyrillicInputFilter but with STANDARD_SYMBOLS_REGEX: null when every inserted
 * character matches, otherwise only the matching characters.
 */
fun EditText.standardSymbolsInputFilter() {
    filters += InputFilter { source, start, end, dest, dstart, dend ->
        val standardChars = StringBuilder(end - start)
        var isStandard = true
        for (i in start until end) {
            val symbol = source[i]
            if (symbol.toString().contains(STANDARD_SYMBOLS_REGEX)) {
                standardChars.append(symbol)
            } else {
                isStandard = false
            }
        }
        when {
            isStandard -> null // Текст содержит только стандартные символы
            source is Spanned -> {
                SpannableString(standardChars).apply {
                    TextUtils.copySpansFrom(source, start, standardChars.length, null, this, 0)
                }
            }
            else -> standardChars
        }
    }
}

fun EditText.successEditText() {
    setTextAppearance(R.style.Text_18_OnSurface)
}

/**
 * Emits the Editable itself, not a String snapshot, and the watcher stays registered only until
 * the collector is cancelled.
 */
fun EditText.textChanges(): Flow<CharSequence?> {
    return callbackFlow {
        val textWatcher = TextChangesWatcher(this)
        addTextChangedListener(textWatcher)
        awaitClose { removeTextChangedListener(textWatcher) }
    }.onStart { emit(text) } //for initialize subscribers
}

/**
 * Works like textChanges but sends String copies, so each value is fixed at the moment of the
 * change.
 */
fun EditText.textFlow(): Flow<String?> = callbackFlow {
    checkMainThread()
    val textWatcher = TextFlowWatcher(this)
    addTextChangedListener(textWatcher)
    awaitClose { removeTextChangedListener(textWatcher) }
}.onStart { emit(text?.toString()) } // for initialize subscribers

fun EditText.textFlowNotNull() = textFlow().filterNotNull()

/**
 * action receives the non-null text only once it has stayed the same for debounce ms and differs
 * from the last value delivered, so typing "a" then "ab" within 300 ms gives one call with "ab".
 */
@FlowPreview
fun EditText.textFlowOnEach(
    debounce: Long = 300L,
    action: (String) -> Unit = {},
) = textFlowNotNull()
    .debounce(debounce)
    .distinctUntilChanged()
    .onEach {
        action(it)
    }

fun EditText.trimInputFilter() {
    filters += InputFilter { source, start, end, dest, dstart, dend ->
        for (i in start until end) {
            if (Character.isSpaceChar(source[i])) {
                // Only a space at the first position of the inserted text is checked, and only
                // when the insert goes to index 0 of the field; in that case the whole insert is
                // dropped.
                if (i == start && dstart == 0) return@InputFilter ""
            }
        }
        null
    }
}

/**
 * actionWithoutDebounce sees every non-null text at once, before debouncing, while action gets
 * only the settled, distinct values.
 */
@FlowPreview
fun EditText.textFlowOnEach(
    debounce: Long = 300L,
    actionWithoutDebounce: (String) -> Unit = {},
    action: (String) -> Unit = {},
) = textFlowNotNull()
    .onEach { actionWithoutDebounce(it) }
    .debounce(debounce)
    .distinctUntilChanged()
    .onEach { action(it) }
