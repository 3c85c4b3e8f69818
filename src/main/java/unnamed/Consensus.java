/*
 * Decides one value for all callers. The first proposal installed by compare-and-set wins, and
 * every call is then told the agreed value together with its own input.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class Consensus<T> extends AbstractTransformation {

  public static final AtomicReferenceFieldUpdater
      CONSENSUS_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Consensus.class, Object.class,
      "_consensus");

  private volatile Object _consensus = ConsensusSentinel.UNDECIDED; // Either UNDECIDED or the final consensus result

  @SuppressWarnings("unchecked")
  @Override
  public final Object apply(Object v) {
    Object cur = _consensus;
    if (cur == ConsensusSentinel.UNDECIDED) {
      // Several threads may compute proposals at once. The losers drop theirs and reread the field
      // to get the winner's value.
      Object proposal = computeConsensus((T) v);
      cur = CONSENSUS_UPDATER.compareAndSet(Consensus.this, ConsensusSentinel.UNDECIDED, proposal)
          ? proposal
          : _consensus;
    }
    // Runs on every apply, not only the first, and the same decided value is returned each time.
    onConsensusReached((T) v, cur);
    return cur;
  }

  public abstract void onConsensusReached(T source, Object consensus);

  public abstract Object computeConsensus(T source);
}
