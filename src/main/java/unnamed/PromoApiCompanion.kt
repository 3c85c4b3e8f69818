/*
 * The promo calls to the firm's server: the friends invited with a promocode, the promo actions,
 * the client's promocode for an action and replacing that promocode with a new one. Its
 * implementation is PromoApi.
 */
package unnamed

interface PromoApiCompanion {

    suspend fun fetchInvitedFriendsList(promoCode: String): List<PromoInvitedFriend>

    suspend fun fetchPromoActions(): List<PromoAction>

    suspend fun fetchPromoCode(promoId: Int?): Promocode

    suspend fun updatePromoCode(promoCode: String, newPromoCode: String): Boolean
}
