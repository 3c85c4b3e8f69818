/*
 * Stand-in for the owner that NoOpResultHandler's constructor is handed (a copy of a Play services
 * internal): no file holds it, and the handler uses no member of it.
 */
package unnamed;

public interface ResultHandlerOwner {
}
