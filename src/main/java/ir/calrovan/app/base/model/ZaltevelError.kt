package ir.calrovan.app.base.model

/** Error body of the server: {"code": int, "error": {"payload": {"title": [...], "description": [...]}}}. */
data class ZaltevelError(val code: Int? = null, val error: Error<Message>? = null)

/** The "error" object; its payload is read as payload or data. */
data class Error<T>(val payload: T? = null) {
    val data: T? get() = payload
}

/** Message lines; [messages] is what the user is shown. */
data class Message(val title: List<String> = emptyList(), val description: List<String> = emptyList()) {
    val messages: List<String> get() = title + description
}

/** Two-language message {"fa", "en"}, read by ApiErrorMapper as title (fa) and description (en). */
data class NewMessage(val fa: String?, val en: String?) {
    val title: String? get() = fa
    val description: String? get() = en
}
