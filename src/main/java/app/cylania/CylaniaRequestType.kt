/*
 * Lists the network requests; loadCylaniaRequest uses a constant's name to tag its state.
 */
package app.cylania

enum class CylaniaRequestType {
    GetCylaniaListRemote;
}
