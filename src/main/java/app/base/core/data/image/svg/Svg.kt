/*
 * Parses an SVG stream into a tree of Svg.Element nodes and draws that tree on an Android Canvas.
 * SvgParser reads the XML with SAX and keeps a stack of open elements. Each new element is
 * attached to the element on top of that stack, and only an svg element at the top becomes the
 * document's rootElement. SvgRenderer.render maps the viewBox onto the viewport and then walks the
 * children recursively. Each element saves the canvas and a copy of the renderer state, lays its
 * own style over the inherited one, draws itself as an android Path and restores both. Attribute
 * strings are parsed again on every getter call, using the shared length, number and colour
 * helpers in Svg's companion.
 */
package app.base.core.data.image.svg

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import java.io.InputStream
import java.util.Stack
import javax.xml.parsers.SAXParserFactory
import org.xml.sax.Attributes
import org.xml.sax.helpers.DefaultHandler

/**
 * A small SVG reader for the captcha pictures SvgToCaptcha draws: the svg root (width, height,
 * viewBox, preserveAspectRatio), g, path, rect, line, circle and polyline/polygon, with fill,
 * stroke, stroke-width and opacity.
 */
class Svg {
    /**
     * Set by SvgParser only when the first element of the stream is svg; otherwise it stays null.
     */
    var rootElement: Element? = null

    /**
     * Gives -1 when there is no root, no width or an unparsable width, and also for a percentage.
     * For example, width="200px" gives 200 and width="50%" gives -1.
     */
    val documentWidth: Float get() = rootElement?.width?.takeIf { it.isAbsolute }?.value ?: -1f
    val documentHeight: Float get() = rootElement?.height?.takeIf { it.isAbsolute }?.value ?: -1f

    /**
     * A rectangle for a viewBox or viewport. The copy constructor copies the four numbers, so
     * later changes to the copy leave the source alone.
     */
    class Box(var minX: Float, var minY: Float, var width: Float, var height: Float) {
        constructor(box: Box) : this(box.minX, box.minY, box.width, box.height)
    }

    /** A length: a number (px) or a percentage of the available size. */
    class Length(val value: Float, val isPercent: Boolean) {
        val isAbsolute: Boolean get() = !isPercent
        /**
         * A percentage resolves against the available size, so 50% of 300 gives 150; an absolute
         * value is returned unchanged.
         */
        fun floatValue(renderer: SvgRenderer, available: Float): Float = if (isPercent) available * value / 100f else value
    }

    /** preserveAspectRatio: none, or xMid/xMin/xMax with meet or slice. */
    class PreserveAspectRatio(val align: String, val slice: Boolean)

    /**
     * Every field is nullable, and null means "not set on this element". updateStyle copies only
     * the non-null fields, and that is how children inherit their parent's values.
     */
    class Style(
        var fill: Int? = null, var stroke: Int? = null, var strokeWidth: Float? = null,
        var opacity: Float? = null, var fillOpacity: Float? = null, var strokeOpacity: Float? = null
    ) {
        companion object {
            /**
             * Each RendererState starts from this style: black fill, transparent stroke (so no
             * stroke pass is drawn), width 1 and full opacities.
             */
            @JvmStatic
            fun getDefaultStyle() = Style(fill = Color.BLACK, stroke = Color.TRANSPARENT, strokeWidth = 1f, opacity = 1f, fillOpacity = 1f, strokeOpacity = 1f)
        }
    }

    class Element(val tag: String, val attributes: Map<String, String>) {
        val children = mutableListOf<Element>()
        val width: Length? get() = attributes["width"]?.let { length(it) }
        val height: Length? get() = attributes["height"]?.let { length(it) }
        /**
         * The viewBox needs exactly four numbers. "0 0 100 50" and "0,0,100,50" both give Box(0,
         * 0, 100, 50), while "0 0 100" gives null.
         */
        val viewBox: Box? get() = attributes["viewBox"]?.let { numbers(it) }?.takeIf { it.size == 4 }?.let { Box(it[0], it[1], it[2], it[3]) }
        /**
         * The first word is the align and a second word of "slice" switches to slice. "xMinYMax
         * slice" gives align xMinYMax with slice true; "none" gives slice false.
         */
        val preserveAspectRatio: PreserveAspectRatio? get() = attributes["preserveAspectRatio"]?.trim()?.split(Regex("\\s+"))
            ?.let { PreserveAspectRatio(it[0], it.getOrNull(1) == "slice") }

        fun style(): Style {
            val own = HashMap(attributes)
            // Presentation attributes go into the map first and declarations from the style
            // attribute overwrite them, so style="fill:red" beats fill="blue". A declaration that
            // does not split into exactly two parts at ':' is skipped.
            attributes["style"]?.split(";")?.forEach { d -> d.split(":").takeIf { it.size == 2 }?.let { own[it[0].trim()] = it[1].trim() } }
            return Style(
                fill = own["fill"]?.let { color(it) }, stroke = own["stroke"]?.let { color(it) },
                strokeWidth = own["stroke-width"]?.let { length(it)?.value }, opacity = own["opacity"]?.toFloatOrNull(),
                fillOpacity = own["fill-opacity"]?.toFloatOrNull(), strokeOpacity = own["stroke-opacity"]?.toFloatOrNull()
            )
        }

        /**
         * Reads a numeric attribute and falls back to 0 when it is missing or unparsable. A "px"
         * suffix is stripped, and a percentage keeps its bare number.
         */
        fun float(name: String): Float = attributes[name]?.let { length(it)?.value } ?: 0f
    }

    companion object {
        fun length(text: String): Length? {
            val t = text.trim()
            // "12px" gives Length(12, false), "50%" gives Length(50, true), and "12em" gives null.
            return if (t.endsWith("%")) t.dropLast(1).toFloatOrNull()?.let { Length(it, true) }
            else t.removeSuffix("px").toFloatOrNull()?.let { Length(it, false) }
        }

        /**
         * Collects every number and ignores commas and spaces between them. "10,-5.5e1 .3" gives
         * [10, -55, 0.3].
         */
        fun numbers(text: String): List<Float> =
            Regex("[-+]?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?").findAll(text).map { it.value.toFloat() }.toList()

        /** A colour, or TRANSPARENT for "none"; null when unknown (inherit). */
        fun color(text: String): Int? {
            val t = text.trim()
            // An alpha-0 colour is returned here, which makes paint() skip that pass; this differs
            // from null, which keeps the inherited colour.
            if (t == "none" || t == "transparent") return Color.TRANSPARENT
            // Each short hex digit is multiplied by 17, which doubles it: "#fa0" gives rgb(255,
            // 170, 0). Six- and eight-digit hex and colour names fall through to parseColor.
            if (t.startsWith("#") && t.length == 4) return Color.rgb(hex(t[1]) * 17, hex(t[2]) * 17, hex(t[3]) * 17)
            // Takes the first three numbers and truncates them to integers, so "rgb(10.7, 20, 30)"
            // gives 10, 20, 30.
            if (t.startsWith("rgb(")) return numbers(t).let { Color.rgb(it[0].toInt(), it[1].toInt(), it[2].toInt()) }
            // A colour that parseColor rejects gives null, so the element inherits its parent's
            // colour.
            return try { Color.parseColor(t) } catch (e: IllegalArgumentException) { null }
        }

        private fun hex(c: Char) = Character.digit(c, 16)
    }
}

/** Reads an SVG document into [document]. */
class SvgParser {
    /**
     * Replaced by a fresh Svg only after parseUsingSax finishes; if the SAX parser throws, the
     * previous document stays.
     */
    var document: Svg = Svg()

    fun parse(stream: InputStream) = parseUsingSax(stream)

    fun parseUsingSax(stream: InputStream) {
        val doc = Svg()
        val open = Stack<Svg.Element>()
        // With namespace awareness on, localName is the tag without a prefix. The tag falls back
        // to qName when localName comes back empty.
        val factory = SAXParserFactory.newInstance().apply { isNamespaceAware = true }
        factory.newSAXParser().parse(stream, object : DefaultHandler() {
            override fun startElement(uri: String?, localName: String?, qName: String?, attributes: Attributes) {
                val tag = localName?.takeIf { it.isNotEmpty() } ?: qName ?: ""
                // Attributes are keyed by local name, so xml:space is stored as "space", which is
                // the key checkXmlSpaceAttribute reads.
                val map = (0 until attributes.length).associate { (attributes.getLocalName(it).ifEmpty { attributes.getQName(it) }) to attributes.getValue(it) }
                val element = Svg.Element(tag, map)
                // An element that starts while the stack is empty and is not svg is still pushed
                // but never attached, so that whole subtree is dropped.
                if (open.isEmpty()) { if (tag == "svg") doc.rootElement = element } else open.peek().children.add(element)
                open.push(element)
            }

            // In well-formed XML every start tag has a matching end, so this pop keeps the stack
            // in step with the nesting. Text content is ignored.
            override fun endElement(uri: String?, localName: String?, qName: String?) { open.pop() }
        })
        document = doc
    }
}

/** Draws an [Svg] on a canvas. */
class SvgRenderer(private val canvas: Canvas, private val dpi: Float) {
    var document: Svg? = null
    /**
     * The current inherited state. statePush swaps in a copy, and statePop brings back the saved
     * one.
     */
    var state: RendererState = RendererState()
    var stateStack: Stack<RendererState> = Stack()
    var matrixStack: Stack<Matrix> = Stack()
    /**
     * Holds the chain of g/svg ancestors of the element being rendered; each push is paired with a
     * pop once the children are done.
     */
    var parentStack: Stack<Svg.Element> = Stack()

    inner class RendererState() {
        var style: Svg.Style = Svg.Style.getDefaultStyle()
        var viewPort: Svg.Box? = null
        var directRendering = false
        var spacePreserve = false

        // Creates a new Style object so a child's updateStyle cannot change its parent's saved
        // style; the viewPort reference is shared between the two states.
        constructor(other: RendererState) : this() {
            style = Svg.Style(other.style.fill, other.style.stroke, other.style.strokeWidth, other.style.opacity, other.style.fillOpacity, other.style.strokeOpacity)
            viewPort = other.viewPort
            directRendering = other.directRendering
            spacePreserve = other.spacePreserve
        }
    }

    /** Applies the set properties of [style] over the state's style. */
    fun updateStyle(state: RendererState, style: Svg.Style) {
        val s = state.style
        style.fill?.let { s.fill = it }; style.stroke?.let { s.stroke = it }; style.strokeWidth?.let { s.strokeWidth = it }
        style.opacity?.let { s.opacity = it }; style.fillOpacity?.let { s.fillOpacity = it }; style.strokeOpacity?.let { s.strokeOpacity = it }
    }

    fun checkXmlSpaceAttribute(element: Svg.Element) {
        element.attributes["space"]?.let { state.spacePreserve = it == "preserve" }
    }

    /**
     * Saves the canvas and the state together. Every statePush must be matched by a statePop, or
     * the canvas save count and stateStack drift apart.
     */
    fun statePush() {
        canvas.save()
        stateStack.push(state)
        state = RendererState(state)
    }

    fun statePop() {
        // Undoes any canvas transform or clip made since the matching push.
        canvas.restore()
        state = stateStack.pop()
    }

    /** Renders [root] into [viewPort], mapping [viewBox] onto it as [preserveAspectRatio] says. */
    fun render(root: Svg.Element, viewPort: Svg.Box, viewBox: Svg.Box?, preserveAspectRatio: Svg.PreserveAspectRatio?) {
        state.viewPort = viewPort
        // When the viewBox is missing or has no area, the canvas is left untouched and user units
        // are drawn as pixels.
        if (viewBox != null && viewBox.width > 0 && viewBox.height > 0) {
            var sx = viewPort.width / viewBox.width
            var sy = viewPort.height / viewBox.height
            val align = preserveAspectRatio?.align ?: "xMidYMid"
            if (align != "none") {
                val s = if (preserveAspectRatio?.slice == true) maxOf(sx, sy) else minOf(sx, sy)
                sx = s; sy = s
            }
            val dx = viewPort.width - viewBox.width * sx
            val dy = viewPort.height - viewBox.height * sy
            // The align is matched by substring, so "xMinYMax" gives x offset 0 and y offset dy.
            val tx = viewPort.minX + when { align.contains("xMid") -> dx / 2; align.contains("xMax") -> dx; else -> 0f }
            val ty = viewPort.minY + when { align.contains("YMid") -> dy / 2; align.contains("YMax") -> dy; else -> 0f }
            canvas.translate(tx, ty)
            canvas.scale(sx, sy)
            // Order matters: move to the alignment offset, scale, then shift so the viewBox origin
            // (minX, minY) lands at (tx, ty).
            canvas.translate(-viewBox.minX, -viewBox.minY)
        }
        // The root's style goes onto the base state without a push, so every child inherits it.
        updateStyle(state, root.style())
        parentStack.push(root)
        root.children.forEach { renderElement(it) }
        parentStack.pop()
    }

    private fun renderElement(element: Svg.Element) {
        statePush()
        updateStyle(state, element.style())
        // Tags outside this list push and pop their state but draw nothing, and their children are
        // never visited.
        when (element.tag) {
            "g", "svg" -> { parentStack.push(element); element.children.forEach { renderElement(it) }; parentStack.pop() }
            "path" -> draw(PathData.parse(element.attributes["d"] ?: ""))
            "rect" -> draw(Path().apply { addRect(RectF(element.float("x"), element.float("y"), element.float("x") + element.float("width"), element.float("y") + element.float("height")), Path.Direction.CW) })
            "line" -> draw(Path().apply { moveTo(element.float("x1"), element.float("y1")); lineTo(element.float("x2"), element.float("y2")) })
            "circle" -> draw(Path().apply { addCircle(element.float("cx"), element.float("cy"), element.float("r"), Path.Direction.CW) })
            "polyline", "polygon" -> Svg.numbers(element.attributes["points"] ?: "").chunked(2).filter { it.size == 2 }.let { pts ->
                if (pts.isNotEmpty()) draw(Path().apply {
                    // Points are taken in pairs and an odd trailing number is dropped. "0,0 10,0
                    // 10,10" gives a move and two lines, and a polygon also closes back to the
                    // start.
                    moveTo(pts[0][0], pts[0][1]); pts.drop(1).forEach { lineTo(it[0], it[1]) }; if (element.tag == "polygon") close()
                })
            }
        }
        statePop()
    }

    /**
     * The fill is drawn first and the stroke on top of it. Each alpha is opacity times the fill or
     * stroke opacity, so 0.5 and 0.5 give alpha 63.
     */
    private fun draw(path: Path) {
        val s = state.style
        val opacity = s.opacity ?: 1f
        paint(s.fill, opacity * (s.fillOpacity ?: 1f), Paint.Style.FILL, 0f)?.let { canvas.drawPath(path, it) }
        paint(s.stroke, opacity * (s.strokeOpacity ?: 1f), Paint.Style.STROKE, s.strokeWidth ?: 1f)?.let { canvas.drawPath(path, it) }
    }

    private fun paint(color: Int?, opacity: Float, style: Paint.Style, width: Float): Paint? {
        // A null or fully transparent colour means that pass is skipped, so "none" draws nothing.
        // For any other colour, its own alpha is replaced by the computed one.
        if (color == null || Color.alpha(color) == 0) return null
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = color; alpha = (255 * opacity.coerceIn(0f, 1f)).toInt(); this.style = style; strokeWidth = width
            strokeCap = Paint.Cap.ROUND; strokeJoin = Paint.Join.ROUND
        }
    }

    companion object {
        /**
         * Forwards the message to the app logger at error level.
         */
        @JvmStatic
        fun warn(message: String) { log.core.api.Logger.error(message) }
    }
}

/** SVG path data (M L H V C S Q T Z, absolute and relative; arcs as lines to their end point). */
object PathData {
    /**
     * The tokenizer keeps command letters and numbers and drops separators. The loop tracks the
     * current point (x, y), the start of the subpath and the last curve control point.
     */
    fun parse(d: String): Path {
        val path = Path()
        val tokens = Regex("[MmLlHhVvCcSsQqTtAaZz]|[-+]?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?").findAll(d).map { it.value }.toList()
        var i = 0; var cmd = ' '
        var x = 0f; var y = 0f; var startX = 0f; var startY = 0f; var ctrlX = 0f; var ctrlY = 0f
        fun num() = tokens[i++].toFloat()
        while (i < tokens.size) {
            // A number with no letter in front repeats the previous command, so "L1 1 2 2" draws
            // two lines. Numbers that come before any command fall to the else branch, which skips
            // them one token at a time.
            if (tokens[i][0].isLetter()) cmd = tokens[i++][0]
            val rel = cmd.isLowerCase()
            // Lowercase commands add their numbers to the current point as it stood when the
            // command began.
            val ox = if (rel) x else 0f; val oy = if (rel) y else 0f
            // Example: M switches to L, so "M0 0 10 10" moves and then draws a line to (10, 10).
            // For S, with current point (10, 10) and last control point (5, 0), the reflected
            // first control point is (15, 20). An arc skips its five radius and flag numbers and
            // draws a straight line to its end point. Z sets the current point back to the subpath
            // start.
            when (cmd.uppercaseChar()) {
                'M' -> { x = ox + num(); y = oy + num(); path.moveTo(x, y); startX = x; startY = y; cmd = if (rel) 'l' else 'L' }
                'L' -> { x = ox + num(); y = oy + num(); path.lineTo(x, y) }
                'H' -> { x = ox + num(); path.lineTo(x, y) }
                'V' -> { y = oy + num(); path.lineTo(x, y) }
                'C' -> { val x1 = ox + num(); val y1 = oy + num(); ctrlX = ox + num(); ctrlY = oy + num(); x = ox + num(); y = oy + num(); path.cubicTo(x1, y1, ctrlX, ctrlY, x, y) }
                'S' -> { val x1 = 2 * x - ctrlX; val y1 = 2 * y - ctrlY; ctrlX = ox + num(); ctrlY = oy + num(); x = ox + num(); y = oy + num(); path.cubicTo(x1, y1, ctrlX, ctrlY, x, y) }
                'Q' -> { ctrlX = ox + num(); ctrlY = oy + num(); x = ox + num(); y = oy + num(); path.quadTo(ctrlX, ctrlY, x, y) }
                'T' -> { ctrlX = 2 * x - ctrlX; ctrlY = 2 * y - ctrlY; x = ox + num(); y = oy + num(); path.quadTo(ctrlX, ctrlY, x, y) }
                'A' -> { repeat(5) { num() }; x = ox + num(); y = oy + num(); path.lineTo(x, y) }
                'Z' -> { path.close(); x = startX; y = startY }
                else -> i++
            }
            // After any command that is not a curve, the control point becomes the current point,
            // so a following S or T has nothing to reflect.
            if (cmd.uppercaseChar() !in "CSQT") { ctrlX = x; ctrlY = y }
        }
        return path
    }
}
