package app.util

import android.net.Uri

/**
 * A destination reached by deep link: zaltevel://<module>/<fragment>, as the navigation graphs declare it.
 * DeepLink.Builder and DeepLinkBuilder (imported under several package names) are this one builder.
 */
class DeepLink(val module: String, val fragment: String) {
    fun toUri(): Uri = Uri.parse("zaltevel://$module/$fragment")

    class Builder : DeepLinkBuilder()
}

open class DeepLinkBuilder {
    private var module = ""
    private var fragment = ""
    fun setModule(module: String) = apply { this.module = module }
    fun setFragment(fragment: String) = apply { this.fragment = fragment }
    fun build() = DeepLink(module, fragment)
}

fun buildConfig(module: String, fragment: String) = DeepLink(module, fragment)
