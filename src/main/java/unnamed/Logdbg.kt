/*
 * Logging with a lazily built message: the caller's class name is the tag, and the message lambda
 * runs only here, at the call, then goes to every tree Logger2 holds (debug, info or warning).
 */
package unnamed

internal inline fun Any.logdbg(message: () -> String) {
    Logger2.Forest.d2(javaClass.simpleName, message())
}

internal inline fun Any.loginfo(message: () -> String) {
    Logger2.Forest.i(javaClass.simpleName, message())
}

internal inline fun Any.logwarn(message: () -> String) {
    Logger2.Forest.w(javaClass.simpleName, message())
}
