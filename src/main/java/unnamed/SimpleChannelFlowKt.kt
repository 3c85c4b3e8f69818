/*
 * Builds a cold Flow from a block that sends values into a channel, with a buffer between producer
 * and collector.
 */
@file:JvmName("SimpleChannelFlowKt")

package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow

fun <T> simpleChannelFlow(block: suspend SendableChannel<T>.() -> Unit): Flow<T>
{
    val sharedFlow = flow<T> { SimpleChannelFlowBody(block).collectTo(this) }
    return sharedFlow.buffer(Channel.BUFFERED)
}
