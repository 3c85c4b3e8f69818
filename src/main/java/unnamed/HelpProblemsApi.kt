/*
 * Source of the help screen's problem entries: one flat list holding every level, roots and
 * children alike, linked through parentId.
 */
package unnamed

interface HelpProblemsApi {
    suspend fun fetchProblemsList(): List<HelpProblem>
}
