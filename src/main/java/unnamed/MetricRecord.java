/*
 * An immutable record of a named measurement from a source, with a start time, durations, a
 * sequence position and length, and optional experiment, change, geo and debuggable fields. The
 * full constructor passes both strings to d.f and four non-negativity conditions to d.a before
 * storing anything. Each with method copies every field through that constructor, so the same
 * checks apply to the new values.
 */
package unnamed;

public final class MetricRecord {

	public MetricRecord(final String name, final String dataSource, final long millisSinceEpoch, final long duration, final long durationNs)
	{
		// The fifth argument becomes sequencePos, not durationNs. durationNs and sequenceLength
		// start at 0, and the optional fields start at null.
		this(name, dataSource, millisSinceEpoch, duration, 0L, durationNs, 0L, (Long) null, (Long) null, (Long) null, (Boolean) null);
	}

	public MetricRecord(
			final String name,
			final String dataSource,
			final long millisSinceEpoch,
			final long durationMillis,
			final long durationNanos,
			final long sequencePos,
			final long sequenceLength,
			final Long experimentId,
			final Long changeId,
			final Long trainingGeoId,
			final Boolean debuggable
	) {
		com.google.android.gms.common.internal.d.f(name);
		com.google.android.gms.common.internal.d.f(dataSource);

		com.google.android.gms.common.internal.d.a(millisSinceEpoch >= 0L);
		com.google.android.gms.common.internal.d.a(durationMillis >= 0L);
		// sequencePos is not among the checked values, so it may be negative.
		com.google.android.gms.common.internal.d.a(durationNanos >= 0L);
		com.google.android.gms.common.internal.d.a(sequenceLength >= 0L);

		this.name = name;
		this.source = dataSource;
		this.millisSinceEpoch = millisSinceEpoch;
		this.duration = durationMillis;
		this.durationNs = durationNanos;
		this.sequencePos = sequencePos;
		this.sequenceLength = sequenceLength;
		this.experimentId = experimentId;
		this.changeId = changeId;
		this.trainingGeoId = trainingGeoId;
		this.debuggable = debuggable;
	}

	/**
	 * Copies `this` and changes the stored sequencePos.
	 */
	public final MetricRecord withSequence(final long timestampMillis)
	{
		// This runs through the full constructor, so the existing fields are checked again along
		// with the new position.
		return new MetricRecord(
				name,
				source,
				millisSinceEpoch,
				duration,
				durationNs,
				timestampMillis,
				sequenceLength,
				experimentId,
				changeId,
				trainingGeoId,
				debuggable
		);
	}

	/**
	 * Copies `this` and changes the stored sequenceLength and experimentId.
	 */
	public final MetricRecord withRange(final long newSequenceLength, final long newExperimentId)
	{
		// A negative newSequenceLength reaches the d.a check in the constructor.
		return new MetricRecord(
				name,
				source,
				millisSinceEpoch,
				duration,
				durationNs,
				sequencePos,
				newSequenceLength,
				Long.valueOf(newExperimentId),
				changeId,
				trainingGeoId,
				debuggable
		);
	}

	/**
	 * Copies `this` and changes the stored changeId, trainingGeoId and debuggable; a false
	 * debuggable is stored as null.
	 */
	public final MetricRecord withExtras(final Long changeId, final Long trainingGeoId, Boolean debuggable)
	{
		// Boolean.FALSE becomes null, while TRUE and null pass through. A reader therefore cannot
		// tell an explicit false from an unset value.
		if (debuggable != null && !debuggable.booleanValue())
			debuggable = null;

		return new MetricRecord(
				name,
				source,
				millisSinceEpoch,
				duration,
				durationNs,
				sequencePos,
				sequenceLength,
				experimentId,
				changeId,
				trainingGeoId,
				debuggable
		);
	}

	/**
	 * All fields are final; every change yields a new instance.
	 */
	public final String				name;
	public final String				source;
	public final long				millisSinceEpoch;
	public final long				duration;
	public final long				durationNs;
	public final long				sequencePos;
	public final long				sequenceLength;
	public final Long				experimentId;
	public final Long				changeId;
	public final Long				trainingGeoId;
	public final Boolean			debuggable;
}
