/*
 * Waits for every job in the array, joining each in turn.
 */
@file:JvmName("AwaitKt")

package unnamed

import kotlinx.coroutines.Job

public suspend fun Array<out Job>.joinAll(): Unit {
  forEach { it.join() }
}
