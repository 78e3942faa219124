/*
 * Bundles seven Validate fields with value equality, so two instances compare and hash alike when
 * every field matches. hashCode combines the fields in declaration order with the multiplier 31.
 */
package app.personalinfo.view

import app.util.Validate

class JobGovValidationErrors (var orgName:Validate, var activity:Validate, var orgPost:Validate, var orgWorkTell:Validate, var orgAddress:Validate
                              , var jobExp:Validate, var treatyTypeId:Validate){

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            // The same reference returns true at once; otherwise the type and all seven fields
            // must match.
            if (other is JobGovValidationErrors && this.orgName == other.orgName && this.activity == other.activity && this.orgPost == other.orgPost && this.orgWorkTell == other.orgWorkTell && this.orgAddress == other.orgAddress && this.jobExp == other.jobExp && this.treatyTypeId == other.treatyTypeId) {

            } else {
                return false
            }

        }
        return true
    }

    override fun hashCode(): Int {
        // Order matters: swapping two fields' values generally changes the hash, since each
        // earlier field is multiplied by 31 once more.
        return (((((((this.orgName.hashCode() * 31 + this.activity.hashCode()) * 31 + this.orgPost.hashCode()) * 31 +
                this.orgWorkTell.hashCode()) * 31 + this.orgAddress.hashCode()) * 31 + this.jobExp.hashCode()) * 31 + this.treatyTypeId.hashCode()
                ))
    }

    override fun toString(): String {
        return ((("PersonalInfoJobGovValidationErrorView(orgName=" + this.orgName) + ", activity=" + this.activity) + ", orgPost=" + this.orgPost + ", orgWorkTell=" +
                this.orgWorkTell + ", orgAddress=" + this.orgAddress) + ", jobExp=" + this.jobExp + ", treatyTypeId=" + this.treatyTypeId + ")"
    }

}
