package ru.melsarel.brs2.commons.functions

import android.widget.ImageView

import androidx.annotation.ColorInt

import io.realm.Realm

import java.net.URLEncoder

import javax.inject.Provider

import timber.log.Timber

fun String.urlEncode(): String = URLEncoder.encode(this, "UTF-8")

fun now(): Long = System.currentTimeMillis()

/**
 * Записывает в лог текущий класс и [value], если [value] пустое
 * @param value - строка для дополнения лога
 * @return всегда false
 */
fun Any.invalidValue(value: String?): Boolean {
    // The result is always false, even for a non-empty value, so callers can return it directly.
    val simpleName: String = this.javaClass.simpleName
    if (value == null || value.isEmpty()) {
        Timber.d("ERROR VALUE:" + simpleName + " " + value)
    }
    return false
}

/**
 * Возвращает истину если коллекция пустая или null
 */
fun <E> Collection<E>?.isNullOrEmpty(): Boolean = (this == null || this.isEmpty())

/**
 * Возвращает истину если коллекция пустая или null
 */
fun <K, V> Map<K, V>?.isNullOrEmpty(): Boolean = (this == null || this.isEmpty())

/**
 * [useInTransaction]
 * Метод получает realm из провайдера и выполняет переданные ему действия в транзакции [Realm.executeTransaction].
 * По окончанию действий realm автоматически закрывается.
 * @param action действие, которе необходимо выполнить
 */
fun Provider<Realm>.useInTransaction(action: (Realm) -> Unit) {
    // The Realm instance is closed after the transaction even if the action throws; an exception
    // inside executeTransaction cancels the transaction.
    this.get().use { realm ->
        realm.executeTransaction { action(realm) }
    }
}

/**
 * The Realm is closed once the action returns, so managed objects from it must not be used after
 * that.
 */
inline fun <T> Provider<Realm>.use(action: (Realm) -> T): T {
    return this.get().use {
        action(it)
    }
}

inline fun ImageView.setTintColor(@ColorInt color: Int) {
    setColorFilter(color)
}


fun doNothing() {
}
