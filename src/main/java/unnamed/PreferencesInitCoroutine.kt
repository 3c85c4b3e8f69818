package unnamed

    suspend fun PreferencesInteractor.initPreferences(onResult:(OrderRatingState)->Unit) {
        try {
            cached = CallPreferenceClient().getCallPreference()
            onResult(OrderRatingState(cached, false, false))
        }catch (e:Exception){
            onResult(OrderRatingState(cached, false, true))
        }
    }
