/*
 * Groups ten Validate results, one per job field, and gives the group value equality so two sets
 * of results can be compared as a whole. equals needs every field equal under Validate's own
 * equals, and hashCode folds the same ten fields in the same order with the multiplier 31, so
 * equal groups hash equally.
 */
package app.personalinfo.view

import app.util.Validate

class JobFreeValidationErrors (var subjectName: Validate,var guildName: Validate,var workPost: Validate,var workCost: Validate,var experience: Validate,
                               var workTell: Validate,var workPlace: Validate,var jobFreeBusinessLicense: Validate,
                               var jobFreePropertyState: Validate,var jobFreeExprience: Validate){

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            // The fields are non-null, so == calls Validate.equals directly, and the first
            // mismatch returns false.
            if (other is JobFreeValidationErrors && this.subjectName == other.subjectName && this.guildName == other.guildName && this.workPost == other.workPost && this.workCost == other.workCost && this.experience == other.experience && this.workTell == other.workTell && this.workPlace == other.workPlace && this.jobFreeBusinessLicense == other.jobFreeBusinessLicense && this.jobFreePropertyState == other.jobFreePropertyState && this.jobFreeExprience == other.jobFreeExprience) {

            } else {
                return false
            }

        }
        return true
    }

    override fun hashCode(): Int {
        // No null check is made here, unlike the nullable classes, since every field's type is
        // non-null.
        return (((((((((this.subjectName.hashCode() * 31 + this.guildName.hashCode()) * 31 + this.workPost.hashCode()) * 31 + this.workCost.hashCode()) * 31 + this.experience.hashCode()) *
                31 + this.workTell.hashCode()) * 31 + this.workPlace.hashCode()) * 31 + this.jobFreeBusinessLicense.hashCode()) * 31 +
                this.jobFreePropertyState.hashCode()) * 31 + this.jobFreeExprience.hashCode())
    }


    override fun toString(): String {
        // Printed under the label PersonalInfoJobFreeValidationErrorView.
        return ((("PersonalInfoJobFreeValidationErrorView(subjectName=" + this.subjectName) + ", guildName=" + this.guildName) + ", workPost=" + this.workPost + ", workCost=" + this.workCost + ", experience=" + this.experience + ", workTell=" + this.workTell + ", workPlace=" + this.workPlace + ", jobFreeBusinessLicense=" + this.jobFreeBusinessLicense + ", jobFreePropertyState=" + this.jobFreePropertyState
        ) + ", jobFreeExprience=" + this.jobFreeExprience + ")"
    }
}
