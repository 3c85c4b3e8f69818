/*
 * The parameters of a payment request's tokenization specification (GateWayTokenizationSpecification
 * holds one under "parameters"); nothing builds one yet, so it holds no fields.
 */
package unnamed;

public final class TokenizationParameters {
}
