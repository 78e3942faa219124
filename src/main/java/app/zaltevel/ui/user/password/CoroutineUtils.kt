package app.zaltevel.ui.user.password

/** Kotlin's collectionSizeOrDefault under the names the mappers call: a collection's size, else the default. */
object CoroutineUtils {
    @JvmStatic fun collectionSizeOrDefault(items: Iterable<*>, default: Int) = if (items is Collection<*>) items.size else default
    @JvmStatic fun listSizeOrDefault(items: Iterable<*>, default: Int) = collectionSizeOrDefault(items, default)
    @JvmStatic fun sizeOrDefault(items: Iterable<*>, default: Int) = collectionSizeOrDefault(items, default)
    @JvmStatic fun defaultCapacity(items: Iterable<*>, default: Int) = collectionSizeOrDefault(items, default)
}
