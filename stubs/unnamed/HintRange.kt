/*
 * Stand-in for the paging library's viewport hint that HintFilterCollector checks (a copy of a
 * paging internal): no file holds it; the presented items before and after the viewport.
 */
package unnamed

class HintRange(val presentedItemsBefore: Int, val presentedItemsAfter: Int)
