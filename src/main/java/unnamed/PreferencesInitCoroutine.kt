package unnamed

    private suspend fun PreferencesInteractor.initPreferences(onResult:(OrderRatingState)->Unit) {
        try {
            enabled = PreferencesSettings.constants.CallPreferenceClient().getCallPreference()
            onResult(OrderRatingState(enabled, false, false))
        }catch (e:Exception){
            onResult(OrderRatingState(enabled, false, true))
        }
    }
