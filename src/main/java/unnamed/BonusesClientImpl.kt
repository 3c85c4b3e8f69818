/*
 * Wraps the bonus API calls behind BonusesClient. Every call builds an authorized BonusApi
 * service, turns its raw text amounts into numbers, and converts HTTP errors into request
 * exceptions. Bonus history entries are also grouped by calendar day.
 */
package unnamed

import android.util.Log
import retrofit2.HttpException
import unnamed.AuthStatus.AuthConstants
import unnamed.AuthStatus.AuthResult.Authorized
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.TreeMap
import java.util.regex.Pattern

class BonusesClientImpl : BonusesClient {

    override suspend fun transferBonuses(
        target: String,
        amount: Double,
        comment: String?
    ): kotlin.Result<Unit> = try {
        val api = AuthConstants.DEFAULT.createService(BonusApi::class.java, Authorized)
        suspendCoroutineUninterceptedOrReturn<ApiResult2<Any>> { api.sendBonus(target, amount, comment, it) }
        kotlin.Result.success(Unit)
    } catch (e: HttpException) {
        // Callers see only the converted request exception, never the retrofit HttpException.
        throw e.toRequestException()
    }

    override suspend fun getBonusesInfo(): BonusesInfo {
        try {
            val api = AuthConstants.DEFAULT.createService(
                BonusApi::class.java,
                Authorized
            )
            val model = suspendCoroutineUninterceptedOrReturn<ApiResult2<BonusesApiModel>> { api.getBonuses(it) }.data
            // A missing total, available or frozen value is passed to parseDoubleValue as an empty
            // string, so one absent field does not fail the whole call.
            return BonusesInfo(
                total = (model.total ?: "").let { total ->
                    parseDoubleValue(total)
                },
                available = (model.available ?: "").let { available ->
                    parseDoubleValue(available)
                },
                frozen = (model.frozen ?: "").let { frozen ->
                    parseDoubleValue(frozen)
                }
            )
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }

    override suspend fun getBonusHistory(): BonusesHistoryResponse {
        try {
            val api = AuthConstants.DEFAULT
                .createService(BonusApi::class.java, Authorized)
            val model: BonusHistoryApiModel = suspendCoroutineUninterceptedOrReturn<ApiResult2<BonusHistoryApiModel>> { api.getBonusHistory(it) }.data
            return BonusesHistoryResponse(
                currentBonuses = model.current.orEmpty().let {
                    parseDoubleValue(it)
                },
                bonuses = groupBonusesByDate(
                    bonuses = model.bonuses.orEmpty()
                )
            )
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }

    // Groups records by the date part of their timestamp, newest date first
    fun groupBonusesByDate(
        bonuses: List<BonusItem>
    ): List<Pair<LocalDate, List<BonusRecord>>> {
        // The reversed comparator keeps keys in descending date order, and toList at the end keeps
        // that order.
        val result = TreeMap<LocalDate, MutableList<BonusRecord>>(Collections.reverseOrder())
        val pattern = Pattern.compile("\\s")
        bonuses.forEach {
            // An item without a date, name or amount is dropped without logging.
            val datetime = it.date ?: return@forEach
            val name: String = it.name ?: return@forEach
            val amount = (it.amount ?: return@forEach)
            // Only the text before the first whitespace is parsed. For a value such as "yyyy-MM-dd
            // HH:mm", the time part is discarded.
            val date = datetime.split(pattern).first().let { src ->
                try {
                    LocalDate.parse(src, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                } catch (e: Exception) {
                    // An unparseable date is logged and its item skipped, so one bad entry does
                    // not abort grouping.
                    Log.w("core-date", "Invalid pattern yyyy-MM-dd for value $src to parse LocalDate")
                    null
                }
            } ?: return@forEach

            // Within a day, records keep the order in which they appeared in the input list.
            if (result.containsKey(key = date).not()) {
                result[date] = listOf(
                    BonusRecord(
                        name = name,
                        value = amount
                    )
                ).toMutableList()
            } else {
                result[date]?.add(
                    BonusRecord(
                        name = name,
                        value = amount
                    )
                )
            }
        }

        return result.toList()
    }

}
