/*
 * The work a timer (StateHolder2) runs on each tick.
 */
package unnamed

typealias TimerFunction = suspend () -> Unit
