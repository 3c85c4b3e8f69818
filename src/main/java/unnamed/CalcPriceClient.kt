/*
 * Asks the authorized price API for a route price and converts the response into a RouteSummary,
 * rethrowing HTTP failures as request exceptions.
 */
package unnamed

import retrofit2.HttpException

class CalcPriceClient : CalcPriceService {

    override suspend fun calculatePrice(priceRequest: String, settings: Int, iconRes: Int): RouteSummary {
        val res = try {
            AuthStatus.AuthConstants.DEFAULT.createService(CalcPriceApi::class.java, AuthStatus.AuthResult.Authorized).calculatePrice(priceRequest)
        } catch (err: HttpException) {
            throw err.toRequestException()
        }
        try {
            // Conversion uses the caller's settings and icon resource. HTTP errors here are mapped
            // the same way as in the call.
            return res.data.toRouteSummary(settings, iconRes)
        } catch (err: HttpException) {
            throw err.toRequestException()
        }
    }
}
