/*
 * Maps each status code string to a color resource and a float. In every entry the float equals
 * the code's numeric value.
 */
package app.files.navigation

import androidx.annotation.ColorRes
import ir.calrovan.app.zaltevel.R

@Suppress("EnumEntryName")
enum class PersonalFileStatus(
    val code: String,
    @ColorRes val colorRes: Int,
    val textSize: Float
) {
    /**
     * Entries from 11 to 21 use colorBlueDarker.
     */
    Code_11("11", R.color.colorBlueDarker, 11F),
    Code_11_3("11.3", R.color.colorBlueDarker, 11.3F),
    Code_11_6("11.6", R.color.colorBlueDarker, 11.6F),
    Code_12("12", R.color.colorBlueDarker, 12F),
    Code_12_3("12.3", R.color.colorBlueDarker, 12.3F),
    Code_12_6("12.6", R.color.colorBlueDarker, 12.6F),
    Code_13("13", R.color.colorBlueDarker, 13F),
    Code_14("14", R.color.colorBlueDarker, 14F),
    Code_18("18", R.color.colorBlueDarker, 18F),
    Code_21("21", R.color.colorBlueDarker, 21F),
    /**
     * Code 31 is the only entry that uses colorGreen.
     */
    Code_31("31", R.color.colorGreen, 31F),
    /**
     * Entries from 100 upward use colorRed.
     */
    Code_100("100", R.color.colorRed, 100F),
    Code_200("200", R.color.colorRed, 200F),
    Code_300("300", R.color.colorRed, 300F),
    Code_400("400", R.color.colorRed, 400F)
}
