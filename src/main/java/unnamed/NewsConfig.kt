/*
 * Settings of the news loading: how many news items one request asks for at most.
 */
package unnamed

object NewsConfig {
    const val limit = 20
}
