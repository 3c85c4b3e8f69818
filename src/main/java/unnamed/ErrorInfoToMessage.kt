/*
 * The text of a service failure, for an exception that carries it on (the last-rides pages
 * report a failed page this way).
 */
package unnamed

fun ErrorInfo.toMessage(): String = toString()
