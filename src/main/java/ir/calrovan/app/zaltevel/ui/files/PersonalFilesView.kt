/*
 * Holds one personal file's display fields as a Parcelable, with every field nullable and
 * defaulting to null. writeToParcel and CREATOR.createFromParcel must agree on field order and
 * encoding. Each nullable number, Boolean or enum is preceded by an int flag, 1 when present and 0
 * when absent, with the value written only when present. Strings are written directly, because
 * Parcel strings carry null themselves.
 */
package ir.calrovan.app.zaltevel.ui.files

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.files.navigation.PersonalFileStatus

@Keep
data class PersonalFilesView(
    val amount: Long? = null,
    val chartData: String? = null,
    val statusId: PersonalFileStatus? = null,
    val requestId: Long? = null,
    val statusName: String? = null,
    val customerFlag: Int? = null,
    val requestDate: String? = null,
    val requestDateView: String? = null,
    val fileId: Long? = null,
    val fileIdNew: Long? = null,
    val rejectedInState12: Boolean? = null,
    val status: String? = null,
): Parcelable {
    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in createFromParcel; adding, removing or reordering a
     * field in only one of them makes every later field read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (amount != null) {
            // Example: amount 500 writes int 1 then long 500, while null writes only int 0 and the
            // reader then skips readLong.
            parcel.writeInt(1)
            parcel.writeLong(amount)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(chartData)
        if (statusId != null) {
            parcel.writeInt(1)
            // The enum travels by its name, and the reader rebuilds it with valueOf, which throws
            // IllegalArgumentException for a name that is not a PersonalFileStatus constant.
            parcel.writeString(statusId.name)
        } else {
            parcel.writeInt(0)
        }
        if (requestId != null) {
            parcel.writeInt(1)
            parcel.writeLong(requestId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(statusName)
        if (customerFlag != null) {
            parcel.writeInt(1)
            parcel.writeInt(customerFlag)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(requestDate)
        parcel.writeString(requestDateView)
        if (fileId != null) {
            parcel.writeInt(1)
            parcel.writeLong(fileId)
        } else {
            parcel.writeInt(0)
        }
        if (fileIdNew != null) {
            parcel.writeInt(1)
            parcel.writeLong(fileIdNew)
        } else {
            parcel.writeInt(0)
        }
        if (rejectedInState12 != null) {
            parcel.writeInt(1)
            // A Boolean takes two ints, the flag and then 1 for true or 0 for false; false writes
            // 1, 0 and null writes only 0.
            parcel.writeInt(if (rejectedInState12) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(status)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PersonalFilesView> {
            override fun createFromParcel(parcel: Parcel): PersonalFilesView {
                // Named arguments are evaluated in the order they are written, so this argument
                // order is the read order and must match writeToParcel.
                return PersonalFilesView(
                    amount = if (parcel.readInt() != 0) parcel.readLong() else null,
                    chartData = parcel.readString(),
                    statusId = if (parcel.readInt() != 0) PersonalFileStatus.valueOf(parcel.readString()!!) else null,
                    requestId = if (parcel.readInt() != 0) parcel.readLong() else null,
                    statusName = parcel.readString(),
                    customerFlag = if (parcel.readInt() != 0) parcel.readInt() else null,
                    requestDate = parcel.readString(),
                    requestDateView = parcel.readString(),
                    fileId = if (parcel.readInt() != 0) parcel.readLong() else null,
                    fileIdNew = if (parcel.readInt() != 0) parcel.readLong() else null,
                    rejectedInState12 = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    status = parcel.readString()
                )
            }

            // Returns an array of the requested size filled with nulls, which the
            // Parcelable.Creator contract needs for reading typed arrays.
            override fun newArray(size: Int): Array<PersonalFilesView?> {
                return arrayOfNulls(size)
            }
        }
    }
}
