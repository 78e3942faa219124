package app.data.network

import x0.g.a.l

/**
 * Declares nothing of its own. JsonAdapterFactory extends this class.
 */
abstract class HttpDefaults : l.a {
  companion object
}
