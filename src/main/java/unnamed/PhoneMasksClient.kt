/*
 * Where the countries' phone masks come from (PhoneMasksClientImpl, over PhoneMaskApi).
 */
package unnamed

interface PhoneMasksClient {

    suspend fun fetchPhoneMasks(): List<PhoneMask>
}
