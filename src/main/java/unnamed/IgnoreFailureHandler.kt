package unnamed

object IgnoreFailureHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // Nothing to clean up when the resumed continuation is cancelled
    }
}
