/*
 * A menu entry: the id MenuItemHandler switches on, plus label and image ints.
 */
package app.menu.list

data class MenuItemView(val id: Int, val label: Int, val imageId: Int)
