/*
 * Turns a captcha entity whose img field holds a base64 SVG, optionally gzip-compressed, into a
 * Captcha carrying a white-backed bitmap. The string is cut after its first comma, decoded, and
 * wrapped in a stream that supports mark and reset. That stream is checked for gzip and for entity
 * declarations, then parsed through SvgParser's SAX or regular path. The parsed document sets the
 * bitmap size, and SvgRenderer's state stacks are reset by hand before the root element is drawn
 * onto a canvas over that bitmap.
 */
package ir.calrovan.app.zaltevel.domain.domain.captcha

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Base64
import app.base.core.data.image.svg.Svg
import app.base.core.data.image.svg.SvgParser
import app.base.core.data.image.svg.SvgRenderer
import app.captcha.data.CaptchaEntity
import app.captcha.model.Captcha
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.util.Stack
import java.util.zip.GZIPInputStream
import log.core.api.Logger

/**
 * Stateless function object, so it can be passed straight to Result.map as GetCaptchaRemote does.
 */
object SvgToCaptcha : Function1<CaptchaEntity?, Captcha?> {
    /**
     * Convert [CaptchaEntity] to [Captcha]
     */
    override fun invoke(input: CaptchaEntity?): Captcha? {
        // A null entity yields null without decoding anything; a non-null entity with a null img
        // throws at the !! below.
        return input?.let {
            val image = input.img!!
            // Keeps only the text after the first comma. If there is no comma, indexOf gives -1,
            // so the substring starts at 0 and the whole string is decoded.
            val bs = image.substring(image.indexOf(",") + 1).toByteArray()
            val result =
                Base64.decode(bs,Base64.DEFAULT)
            val parser = SvgParser()
            var stream: InputStream = ByteArrayInputStream(result)
            // Both sniffing steps below depend on mark and reset, so a stream without mark support
            // is wrapped in a buffered one.
            if (!stream.markSupported()) {
                stream = BufferedInputStream(stream)
            }
            // Unwrap gzip-compressed content (35615 is the gzip magic number 0x8B1F)
            try {
                stream.mark(3)
                // Combines two bytes with the first in the low 8 bits and the second in the high 8
                // bits. A stream shorter than two bytes yields -1 for each read, giving -257,
                // which can never match.
                val magic = stream.read() + (stream.read() shl 8)
                stream.reset()
                // The gzip wrapper is buffered again so the 4096-byte mark used for entity
                // sniffing still works on decompressed data.
                if (magic == 35615) {
                    stream = BufferedInputStream(GZIPInputStream(stream))
                }
            } catch (e: IOException) {
            }
            // Only the first 4096 bytes are searched, so an entity declaration placed later goes
            // to the regular parser. The mark limit matches the buffer size so that reset can
            // return to the start after the read.
            val svgDocument = try {
                try {
                    // Documents with entity definitions are parsed with the SAX parser
                    stream.mark(4096)
                    val header = ByteArray(4096)
                    val read = stream.read(header)
                    val headerText = String(header, 0, read, Charset.defaultCharset())
                    stream.reset()
                    if (headerText.indexOf("<!ENTITY ") >= 0) {
                        Logger.debug("Switching to SAX parser to process entities")
                        parser.parseUsingSax(stream)
                        parser.document
                    } else {
                        parser.parse(stream)
                        parser.document
                    }
                } catch (e: IOException) {
                    Logger.warn(
                        e,
                        "Error occurred while performing check for entities.  File may not be parsed correctly if it contains entity definitions."
                    )
                    // Falls back to the regular parser when the entity check itself fails,
                    // accepting that entities may not resolve.
                    parser.parse(stream)
                    parser.document
                }
            } finally {
                // Runs whether parsing succeeded or threw; a close failure is only logged, so it
                // never replaces the parse result or its exception.
                try {
                    stream.close()
                } catch (e: IOException) {
                    Logger.error("Exception thrown closing input stream")
                }
            }
            val width: Float;
            val height: Float;
            // Try to get width / height of SVG
            if (svgDocument.documentWidth != -1f) {
                width = svgDocument.documentWidth
            } else {
                width = 500f
            }
            if (svgDocument.documentHeight != -1f) {
                height = svgDocument.documentHeight
            } else {
                height = 500f;
            }
            // Sizes are rounded up, so a width of 120.4 gives a 121-pixel bitmap.
            val newBM = Bitmap.createBitmap(
                Math.ceil(width.toDouble()).toInt(),
                Math.ceil(height.toDouble()).toInt(),
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(newBM)
            // An ARGB_8888 bitmap starts transparent, so it is filled with white before drawing.
            canvas.drawRGB(255, 255, 255)
            val canvasWidth = canvas.width.toFloat()
            val canvasHeight = canvas.height.toFloat()
            val viewPort = Svg.Box(0f, 0f, canvasWidth, canvasHeight)
            val renderer = SvgRenderer(canvas, 96f)
            renderer.document = svgDocument
            val rootElement = svgDocument.rootElement
            // An empty document still yields a Captcha, holding only the white bitmap.
            if (rootElement == null) {
                SvgRenderer.warn("Nothing to render. Document is empty.")
            } else {
                val viewBox = rootElement.viewBox
                val preserveAspectRatio = rootElement.preserveAspectRatio
                // Reset the renderer state before drawing
                renderer.state = renderer.RendererState()
                renderer.stateStack = Stack()
                renderer.updateStyle(renderer.state, Svg.Style.getDefaultStyle())
                val state = renderer.state
                state.viewPort = null
                state.directRendering = false
                // A copy of the default state is pushed so the stack starts with one base entry
                // before any element is drawn.
                renderer.stateStack.push(renderer.RendererState(state))
                renderer.matrixStack = Stack()
                renderer.parentStack = Stack()
                renderer.checkXmlSpaceAttribute(rootElement)
                renderer.statePush()
                // The box starts as the full canvas. The root's width and height, when present,
                // are resolved by floatValue with the canvas size passed as the second argument.
                val box = Svg.Box(viewPort)
                val rootWidth = rootElement.width
                if (rootWidth != null) {
                    box.width = rootWidth.floatValue(renderer, box.width)
                }
                val rootHeight = rootElement.height
                if (rootHeight != null) {
                    box.height = rootHeight.floatValue(renderer, box.height)
                }
                renderer.render(rootElement, box, viewBox, preserveAspectRatio)
                // statePop pairs with the statePush above, bracketing the render call.
                renderer.statePop()
            }
            // The token and version are copied unchanged from the entity, next to the rendered
            // bitmap.
            Captcha(newBM, input.token, input.version)
        }
    }
}
