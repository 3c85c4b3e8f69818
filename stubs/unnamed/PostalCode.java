/*
 * Stand-in for the type that Premise (a geocoder answer's address part) names (a copy of a library internal that no
 * file holds); Premise uses the type only.
 */
package unnamed;

public class PostalCode {
}
