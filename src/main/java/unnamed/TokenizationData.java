/*
 * The tokenization data of a payment method response (PaymentMethodDataResponse holds one under
 * "tokenizationData"); nothing reads it yet, so it holds no fields.
 */
package unnamed;

public final class TokenizationData {
}
