/*
 * Where a firm's terms of use come from (TermsOfUseClientImpl, over TermsOfUseApi).
 */
package unnamed

interface TermsOfUseClient {

    suspend fun fetchTermsOfUse(city: Int): String
}
