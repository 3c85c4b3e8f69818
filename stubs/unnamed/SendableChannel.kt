/*
 * The scope a simpleChannelFlow block runs in: a coroutine scope that is also the channel the block
 * sends its values into (as paging's simple producer scope is). ScopedSendChannel joins the
 * producer's scope and the flow's channel.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

interface SendableChannel<T> : CoroutineScope, SendChannel<T>

class ScopedSendChannel<T>(
    scope: CoroutineScope,
    channel: SendChannel<T>
) : SendableChannel<T>, CoroutineScope by scope, SendChannel<T> by channel
