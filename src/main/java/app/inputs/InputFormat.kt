/*
 * Names three input formatting modes. No behaviour is attached to them here.
 */
package app.inputs

enum class InputFormat {
	TEXT_ONLY, PRICE_FORMAT, PRICE_FORMAT_WITH_RIALS
}
