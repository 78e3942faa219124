package app.main.modules.home.feature.user

/** One message per non-blank line of the server's text. */
fun splitMessages(text: String): List<String> = text.lines().map { it.trim() }.filter { it.isNotEmpty() }
