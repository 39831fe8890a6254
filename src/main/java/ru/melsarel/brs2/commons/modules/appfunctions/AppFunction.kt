/*
 * Describes one app function by group and code, with titles, an icon and an optional command.
 * execute runs the command with the caller's IntentStarter, request code and options, and does
 * nothing when the command is null. The full code, group code and code joined by a slash, is what
 * toString returns. Search matching first looks for each search word inside the title or short
 * title, then checks whether any comma-separated keyword occurs inside a search word.
 */
package ru.melsarel.brs2.commons.modules.appfunctions

import android.os.Bundle
import android.text.TextUtils

import java.util.Locale

import ru.melsarel.brs2.commons.modules.core.IntentStarter

/**
 * Функция приложения и параметры пуска функции
 */
class AppFunction(
    val group: AppFunctionGroup,
    val code: String,
    val title: String,
    val shortTitle: String,
    val icon: Int,
    private val visible: Boolean = true,
    private val keywords: String,
    private val command: ((AppFunction, intentStarter: IntentStarter, requestCode: Int, options: Bundle?) -> Unit)? = null,
) : AppSearchResultItem {

    private val keywordsUpperCase = this.keywords.uppercase(Locale.getDefault())
    /**
     * Keywords are split on commas and trimmed, so "card, transfer" yields the set CARD and
     * TRANSFER.
     */
    private val keywordsSet = keywordsUpperCase.split(",").map { it.uppercase(Locale.getDefault()) }.map { it.trim() }.toSet()

    val fullCode = "${group.code}/$code"

    fun execute(intentStarter: IntentStarter, requestCode: Int = -1, options: Bundle? = null) {
        command?.invoke(this, intentStarter, requestCode, options)
    }

    override fun toString() = fullCode

    fun matches(searchString: String): Boolean {
        if (TextUtils.isEmpty(searchString.trim())) return false
        if (TextUtils.isEmpty(keywordsUpperCase)) return false

        val upperSearchString = searchString.uppercase(Locale.getDefault())
        // Only words longer than two characters take part, so a query made only of short words
        // matches nothing.
        val searchWords = upperSearchString.split(" ").filter { it.length > 2 }.map { it.trim() }.toList()

        val upperCaseTitle = this.title.uppercase(Locale.getDefault())
        val upperCaseShortTitle = this.shortTitle.uppercase(Locale.getDefault())

        for (word in searchWords) {
            if (upperCaseTitle.indexOf(word) != -1) {
                return true
            }
            if (upperCaseShortTitle.indexOf(word) != -1) {
                return true
            }
        }

        for (word in searchWords) {
            for (keyword in keywordsSet) {
                // The keyword must sit inside the search word, not the reverse: keyword CARD
                // matches the word CARDS, but keyword CARDS does not match the word CARD.
                if (word.indexOf(keyword) != -1) return true
            }
        }

        return false
    }

    companion object {
        /**
         * Orders by group title, then by function title.
         */
        val APPFUNCTION_TITLE_COMPARATOR = compareBy<AppFunction>({ it.group.title }, { it.title })

        /**
         * Its keywords are empty, so matches returns false for it at the keyword check.
         */
        val NULL =
            AppFunction(
                AppFunctionGroup.NULL,
                "NOT_SPECIFIED",
                "NOT_SPECIFIED Function",
                "NOT_SPECIFIED Function",
                icon = 0,
                keywords = ""
            )
    }

    override fun title(): String {
        return title
    }

    override fun groupCode(): String {
        return group.code
    }
}
