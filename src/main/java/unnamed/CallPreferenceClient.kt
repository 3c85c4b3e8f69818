package unnamed

import retrofit2.HttpException

class CallPreferenceClient : PreferencesClient {
    override suspend fun getCallPreference(): Boolean {
        return try {
            ApiFactory.instance.create(PreferencesApi::class.java, ApiFactory.Access.Authorized).getCallPreference().data
        } catch (exception: HttpException) {
            throw mapHttpException(exception)
        }
    }

    override suspend fun setCallPreference(enabled: Boolean): Boolean {
        return try {
            ApiFactory.instance.create(PreferencesApi::class.java, ApiFactory.Access.Authorized).setCallPreference(enabled).data
        } catch (exception: HttpException) {
            throw mapHttpException(exception)
        }
    }
}
