/*
 * Validator that returns the new comment text trimmed and ignores the previous value.
 */
package unnamed

class CommentTrimmer : WritableStateFlow.Validator<String> {
    override fun validate(before: String, after: String): String {
        return after.trim()
    }
}
