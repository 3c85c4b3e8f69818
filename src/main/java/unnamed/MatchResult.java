/*
 * Wraps one regex match within an input and finds the match after it. next starts a fresh matcher
 * on the same pattern and input from the end of the current match, and returns null when no later
 * match exists.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Matcher;

public final class MatchResult implements MatchResultBase {
	public final Matcher matcher;
	public final CharSequence input;

	public MatchResult(Matcher matcher, CharSequence input) {
		Intrinsics.checkNotNullParameter(matcher, "matcher");
		Intrinsics.checkNotNullParameter(input, "input");
		this.matcher = matcher;
		this.input = input;
	}

	@Override
	public String getValue() {
		String group = this.matcher.group();
		Intrinsics.checkNotNullExpressionValue(group, "matchResult.group()");
		return group;
	}

	@Override
	public MatchResultBase next() {
		// Step past an empty match so the search moves forward.
		int index = this.matcher.end() + (this.matcher.end() == this.matcher.start() ? 1 : 0);
		int length = this.input.length();
		MatchResult result = null;
		// The index may equal the length, which still allows a final empty match at the end. For
		// example, "a*" on "b" matches empty at 0, resumes at 1, matches empty at 1, and then
		// returns null.
		if (index <= length) {
			// A fresh matcher is used so that the matcher held by this result keeps its own match
			// state.
			Matcher nextMatcher = this.matcher.pattern().matcher(this.input);
			Intrinsics.checkNotNullExpressionValue(nextMatcher, "matcher.pattern().matcher(input)");
			CharSequence input = this.input;
			if (nextMatcher.find(index)) {
				result = new MatchResult(nextMatcher, input);
			}
		}
		return result;
	}
}
