/*
 * Abstract base for Moshi adapter factories, with an empty companion object.
 */
package app.data.network

import com.squareup.moshi.JsonAdapter

abstract class HttpDefaults : JsonAdapter.Factory {
  companion object
}
