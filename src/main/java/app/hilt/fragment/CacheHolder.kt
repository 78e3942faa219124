/*
 * Declares a singleton that holds a private map from string keys to values of any type.
 */
package app.hilt.fragment

object CacheHolder {
    private val instance: HashMap<String, Any> = HashMap()

}
