/*
 * The work a PeriodicTimer runs on each tick.
 */
package unnamed

interface TimerFunction {
    suspend fun invoke()
}
