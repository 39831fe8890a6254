package ru.melsarel.brs2.feature_payments_help.api

import kotlinx.coroutines.flow.Flow
import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel
import ru.melsarel.brs2.feature_payments_help.model.balance_cache.TotalBalanceStateModel
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.balances.BalanceProductType

/**
 * Product balance cache with a refresh timer; products are known either from the json data or from
 * ids added manually.
 */
interface BalanceCache {

  /**
   * Метод для добавления в список генерации айдишников
   * Будут учитываться только те, по которым есть информация в json-е или они были вручную добавлены через [addProductsId]
   */
  fun addProductsId(products: List<ProductId>)

  /**
   * Метод для добавления продуктов в кэш. Удаляет все продукты, которых уже не существует
   * Продукты передывать обязательно с актуальными балансами
   * Также добавляет их id в общий список генерации идентификаторов [addProductsId]
   */
  fun addProductsWithBalance(products: List<BalanceCacheModel>)

  /**
   * Возобновление работы по таймеру
   */
  fun continueTimer()

  /**
   * Получение баланса продукта по его id c кэша
   */
  suspend fun getBalanceByProductId(productId: ProductId): Flow<BalanceCacheModel?>?
  suspend fun getBalanceByProductIdCache(productId: ProductId): BalanceCacheModel?
  /**
   * Только указанный продукт получает актуальный обновлённый баланс с сервиса
   */
  suspend fun getBalanceByProductIdActual(productId: ProductId): BalanceCacheModel?

  /**
   * Получение текущих клиентов, добавленных через [addProductsWithBalance] без запроса актуального баланса
   */
  fun getBalanceList(): List<BalanceCacheModel>

  /**
   * Получение списка продуктов по их id c кэша
   */
  suspend fun getBalancesByProductId(products: List<ProductId>): Flow<List<BalanceCacheModel>>?
  suspend fun getBalancesByProductIdCache(products: List<ProductId>): List<BalanceCacheModel>?
  /**
   * Только указанные продукты получают актуальный баланс с сервиса
   */
  suspend fun getBalancesByProductIdActual(products: List<ProductId>): List<BalanceCacheModel>?

  /**
   * Получение потока, в котором отображается загрузка и список продуктов, для которых надо получить баланс
   */
  val balancesFlow: Flow<List<BalanceCacheModel?>>

  /**
   * Получение список id продуктов в кэше
   */
  fun getProductsId(): List<ProductId>

  /**
   * Получение потока с общей суммой денежных средств
   */
  fun getTotalBalancesFlow(): Flow<TotalBalanceStateModel>

  /**
   * The product types whose balances are summed into the total shown by getTotalBalancesFlow.
   */
  fun getTypeOfProductsForTotalBalance(): List<BalanceProductType>

  /**
   * Метод для инициализации кэша и запуска таймера обновления
   */
  fun init()

  /**
   * Получение потока, в котором отображаются только значения загрузки
   */
  fun isLoadingBalancesFlow(): Flow<Boolean>

  /**
   * Приостановка таймера проверки
   */
  fun pauseTimer()

  /**
   * Метод для ручного обновления кэша
   */
  fun refreshBalances()

  /**
   * Метод для ручного обновления продуктов
   */
  fun refreshBalancesByProductsId(products: List<ProductId>)

  /**
   * Метод для ручного обновления общей суммы
   */
  fun refreshTotalBalance(fromCache: Boolean = false)

  /**
   * Запуск таймера обновления
   */
  fun startTimer()

  /**
   * Остановка таймера проверки
   */
  fun stopTimer()

  /**
   * Метод для очистки кэша
   */
  fun unsubscribe()
}
