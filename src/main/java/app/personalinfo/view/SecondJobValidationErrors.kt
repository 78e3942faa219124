/*
 * Holds the Validate results for subject, post and desc, with equality and hashing over all three
 * in that order.
 */
package app.personalinfo.view

import app.util.Validate

class SecondJobValidationErrors (var subject:Validate, var post:Validate,var desc:Validate){

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is SecondJobValidationErrors && this.subject == other.subject && this.post == other.post && this.desc == other.desc) {

            } else {
                return false
            }

        }
        return true
    }

    override fun hashCode(): Int {
        // For example, field hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return (((this.subject.hashCode() * 31 + this.post.hashCode()) * 31 + this.desc.hashCode()))
    }


    override fun toString(): String {
        return (("PersonalInfoSecondJobValidationErrorView(subject=" + this.subject) + ", post=" + this.post) + ", desc=" + this.desc + ")"
    }
}
