/*
 * Folding step that checks that a flow is emitted from the same coroutine context in which it is
 * collected. For each element of the collecting context, it looks up the element with the same key
 * in flowState.elements and returns an updated match count. Non-job elements must be the identical
 * object; otherwise Integer.MIN_VALUE is returned, and later increments leave the count negative.
 * The collecting job may sit below the emitting job only through a chain of DownstreamSubscriber
 * parents; any other arrangement throws IllegalStateException.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContextCheckFunction extends Lambda implements Function2 {
    public final FlowState<?> flowState;

    @Override
    public Object invoke(final Object countArg, final Object elem) {
        int count = ((Number) countArg).intValue();
        final CoroutineContext2.Element collectElement = (CoroutineContext2.Element) elem;
        final CoroutineContext2.Element emitElement = flowState.elements.get(collectElement.getKey());
        if (collectElement.getKey() != Job2.Key.INSTANCE) {
            return (collectElement != emitElement)
                    ? Integer.MIN_VALUE
                    : count + 1;
        }


        final Job2 collectJob = (Job2) collectElement;
        final Job2 emitJob = (Job2) emitElement;

        // Climb through scope coroutines until the emitting job or a non-scope job is reached
        Job2 j = collectJob;
        while (j != null) {
            if (j == emitJob || !(j instanceof DownstreamSubscriber)) {
                break;
            }

            final ParentHandle parentHandle = ((DownstreamSubscriber) j).getParentHandle();
            j = (parentHandle == null)
                    ? null
                    : parentHandle.getParent();
        }
        if (j != emitJob) {
            final String errorMessage = String.format("Flow invariant is violated:\n"
                            + "\t\tEmission from another coroutine is detected.\n"
                            + "\t\tChild of %s, expected child of %s.\n"
                            + "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n"
                            + "\t\tTo mitigate this restriction please use 'channelFlow' "
                            + "builder instead of 'flow'",
                    j, emitJob);
            throw new IllegalStateException(errorMessage.toString());
        }

        // A job counts as a match only when the emitter has one; with no emitting job the count is
        // passed through unchanged.
        return (emitJob != null)
                ? count + 1
                : count;
    }

    public ContextCheckFunction(final FlowState<?> flowState) {
        super(2);
        this.flowState = flowState;
    }
}
