/*
 * Guide row data; flag decides whether tapping its header expands it.
 */
package app.menu.list

data class GuideView(
    var id : Int,
    var title : String,
    var step : String,
    var description : Array<String>,
    var flag : Boolean
)
