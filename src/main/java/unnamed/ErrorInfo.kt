/*
 * A failure that a service result can carry (ApiResult.Error holds one): enums and sealed
 * kinds of errors implement it.
 */
package unnamed

interface ErrorInfo
