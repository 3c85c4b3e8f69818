/*
 * Holds five load states as a value, with structural equality, matching hashing and a readable
 * string. The companion supplies one shared default instance.
 */
package unnamed

/**
 * Load states for [refresh], [prepend] and [append], together with the states reported by the
 * [source] and, if one is set, by the [mediator].
 */
public class CombinedLoadStates(
  val refresh: e71,
  val prepend: e71,
  val append: e71,
  val source: i71,
  val mediator: i71? = null
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The exact class comparison rejects null and any other type before the cast.
    if (CombinedLoadStates::class.java != other?.javaClass) return false
    other as CombinedLoadStates
    if (refresh != other.refresh) return false
    if (prepend != other.prepend) return false
    if (append != other.append) return false
    if (source != other.source) return false
    if (mediator != other.mediator) return false
    return true
  }

  /**
   * Combines the same five fields that equals compares, using the usual multiplier of 31, so equal
   * instances hash alike; a null mediator counts as 0.
   */
  override fun hashCode(): Int {
    var result = refresh.hashCode()
    result = 31 * result + prepend.hashCode()
    result = 31 * result + append.hashCode()
    result = 31 * result + source.hashCode()
    result = 31 * result + (mediator?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "CombinedLoadStates(refresh=$refresh, prepend=$prepend, append=$append, " +
      "source=$source, mediator=$mediator)"
  }

  public companion object {
    /**
     * One state serves all three positions, and mediator is left null.
     */
    public val IDLE: CombinedLoadStates = CombinedLoadStates(
      refresh = e71.c.c,
      prepend = e71.c.c,
      append = e71.c.c,
      source = i71.d
    )
  }
}
