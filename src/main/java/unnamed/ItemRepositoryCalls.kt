/*
 * The favourites service's continuation-taking calls (ItemRepository, a Java interface) as
 * suspending calls for Kotlin callers: isItemSaved(item) removes the entry and answers whether the
 * server removed it.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun ItemRepository.isItemSaved(item: FavoriteAddress2): ApiResult<Boolean> =
    suspendCoroutineUninterceptedOrReturn { isItemSaved(item, it) }
