/*
 * The client's rating of a ride: 1 to 5 stars and a comment. EMPTY (0 stars, no comment) is a
 * ride not rated.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable pair of a star count and a comment, equal and hashed by both fields. The constructor
 * does not check the star range, so values outside 1 to 5 are accepted, EMPTY's 0 among them.
 */
public final class RideRating {
    public static final RideRating EMPTY = new RideRating(0, "");

    private final int rating;
    private final String comment;

    public RideRating(int rating, String comment) {
        // Rejecting a null comment here lets equals and hashCode call the comment's methods
        // without a null check.
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.rating = rating;
        this.comment = comment;
    }

    public int getRating() {
        return this.rating;
    }

    public String getComment() {
        return this.comment;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RideRating)) {
            return false;
        }
        RideRating rideRating = (RideRating) other;
        return this.rating == rideRating.rating && this.comment.equals(rideRating.comment);
    }

    @Override
    public int hashCode() {
        return this.rating * 31 + this.comment.hashCode();
    }

    @Override
    public String toString() {
        return "RideRating(rating=" + this.rating + ", comment=" + this.comment + ')';
    }
}
