package unnamed

import retrofit2.HttpException

class CalcPriceClient : CalcPriceService {

    override suspend fun calculatePrice(priceRequest: String, settings: Int, iconRes: Int): CalcPrice {
        val res = try {
            ApiProvider.DEFAULT[CalcPriceApi::class.java, ApiProvider.Access.Authorized].calculatePrice(priceRequest)
        } catch (err: HttpException) {
            throw err.toRequestException()
        }
        try {
            return res.data.toRouteSummary(settings, iconRes)
        } catch (err: HttpException) {
            throw err.toRequestException()
        }
    }
}
