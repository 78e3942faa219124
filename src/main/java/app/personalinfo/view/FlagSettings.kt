/*
 * Holds six nullable settings, four counts and two booleans, with value equality over all of them.
 * equals and hashCode read the same fields in the same order, so instances that compare equal hash
 * equally, and a null field equals only another null. All fields are var, so an instance changed
 * while stored in a hash-based collection can no longer be found there.
 */
package app.personalinfo.view

class FlagSettings (var countOfRequestInTheStreamForValidatorDesktop:Int?,var countOfRequestInValidatorOrUnionDesktop:Int?,var countOfRequestInValidatorDesktop:Int?,
                    var countOfRequestWaitingForAcceptExpectingCorrectionsInValidatorDesktop:Int?,var messagesSentByValidator:Boolean?,var allMessagesSentByValidatorAndUnion:Boolean?){

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            // Each nullable Int and Boolean is compared with ==, which is null-safe in Kotlin;
            // null against 0 or against false is unequal.
            if (other is FlagSettings &&
                this.countOfRequestInTheStreamForValidatorDesktop == other.countOfRequestInTheStreamForValidatorDesktop &&
                this.countOfRequestInValidatorOrUnionDesktop == other.countOfRequestInValidatorOrUnionDesktop &&
                this.countOfRequestInValidatorDesktop == other.countOfRequestInValidatorDesktop &&
                this.countOfRequestWaitingForAcceptExpectingCorrectionsInValidatorDesktop == other.countOfRequestWaitingForAcceptExpectingCorrectionsInValidatorDesktop &&
                this.messagesSentByValidator == other.messagesSentByValidator &&
                this.allMessagesSentByValidatorAndUnion == other.allMessagesSentByValidatorAndUnion
            ) {

            } else {
                return false
            }

        }
        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0. For instance, all six null gives 0, while only the first count set
        // to 1 gives 1 multiplied by 31 five times, which is 28629151.
        return (((((this.countOfRequestInTheStreamForValidatorDesktop?.hashCode() ?: 0) * 31 + (this.countOfRequestInValidatorOrUnionDesktop?.hashCode() ?: 0)) * 31 + (this.countOfRequestInValidatorDesktop?.hashCode() ?: 0)) * 31 + (
            this.countOfRequestWaitingForAcceptExpectingCorrectionsInValidatorDesktop?.hashCode() ?: 0
        )) * 31 + (this.messagesSentByValidator?.hashCode() ?: 0)) * 31 + (this.allMessagesSentByValidatorAndUnion?.hashCode() ?: 0)
    }

    /**
     * Uses the label PersonalInfoFlagSettingView and prints null fields as null.
     */
    override fun toString(): String {
        return (((((("PersonalInfoFlagSettingView(countOfRequestInTheStreamForValidatorDesktop=" + this.countOfRequestInTheStreamForValidatorDesktop) + ", countOfRequestInValidatorOrUnionDesktop=" +
                this.countOfRequestInValidatorOrUnionDesktop) + ", countOfRequestInValidatorDesktop=" + this.countOfRequestInValidatorDesktop) + ", countOfRequestWaitingForAcceptExpectingCorrectionsInValidatorDesktop=" +
                this.countOfRequestWaitingForAcceptExpectingCorrectionsInValidatorDesktop) + ", messagesSentByValidator=" + this.messagesSentByValidator) + ", allMessagesSentByValidatorAndUnion=" +
                this.allMessagesSentByValidatorAndUnion) + ")"
    }
}
