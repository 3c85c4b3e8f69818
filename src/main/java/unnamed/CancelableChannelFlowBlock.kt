/*
 * Invoked on a pc2 receiver, it first passes scope.g0 a block referring to that receiver, and only
 * then runs flow on it.
 */
package unnamed

/**
 * Closes the producer channel once [scope] completes, then runs [flow] on the producer scope.
 */
internal class CancelableChannelFlowBlock (
  private val scope: i11,
  private val flow: suspend pc2<Any?>.() -> kotlin.Unit,
) {
  suspend operator fun
  pc2<Any?>.invoke() {
    scope.g0 {
      g92.a.a(this@invoke, null, 1, null)
    }
    this@invoke.flow()
  }
}
