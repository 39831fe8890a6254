package ru.melsarel.brs2.core_nfc_api

import android.app.Activity
import android.content.Intent
import ru.melsarel.brs2.core_nfc.utils.NfcReaderCallback

/**
 * Интерфейс для работы с NFC-картами
 *
 * @see NfcReaderCallback
 */
interface NfcReader {
  /**
   * Отключить фоновое чтение NFC-карты
   */
  fun stopScan(isManualStart: Boolean = false)

  /**
   * Включить фоновое чтение NFC-карты
   */
	fun startScan()

  /**
   * Инициализация ридера
   */
	fun init(activity: Activity)

  /**
   * Установить целевую активити
   */
  fun setTargetActivity(targetActivityClass: Class<out Activity>)

  /**
   * Целевая активити
   */
  fun getTargetActivityClass(): Class<out Activity>?

  fun setTargetActivityClass(targetActivityClass: Class<out Activity>?)

  /**
   * Включить или отключить NFC в настройках приложения
   */
  fun setEnabledBySettings(isEnabled: Boolean)

	/**
   * Проверка на включенность NFC в настройках
	 * @return включено ли по настройкам
	 */
  fun isNfcEnabledBySettings(): Boolean

	/**
	 * Проверка на включенность NFC на устройстве
	 * @return включено ли NFC на текущем устройстве
	 */
  fun isNfcEnabledOnDevice(): Boolean

	/**
	 * Проверка, содержит ли интент NFC-тэг
	 */
	fun hasNFCTag(intent: Intent?): Boolean

  /**
   * Проверить наличие отложенных данных карты
   */
  fun checkForDeferredCardData()

  /**
   * Обрабатывает интент для NFC-карт.
   */
  fun handleIntent(intent: Intent?)

  /**
	 * Подписаться на событие считывания nfc тэга
	 */
  fun startScan(callback : NfcReaderCallback)

  /**
   * Отписаться от события считывания nfc тэга
   */
  fun stopScan(callback : NfcReaderCallback)
}
