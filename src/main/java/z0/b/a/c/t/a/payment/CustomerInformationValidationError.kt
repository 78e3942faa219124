package z0.b.a.c.t.a.payment

import app.util.Validate

data class CustomerInformationValidationError(
    var nationalCode: Validate = Validate(),
    var mobile: Validate = Validate(),
) {
    /**
     * Declared outside the constructor, so copy(), equals and toString ignore it; it starts true
     * and a failing field makes it false; Validate.isValid marks the first failing field (focus).
     */
    var isValid = true
}
