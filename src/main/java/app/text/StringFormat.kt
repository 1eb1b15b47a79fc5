/*
 * Gathers small helpers that join values into strings, append to StringBuilders the caller
 * supplies, write Android log lines, and do a few view and resource chores. The methods share no
 * state, and each works only on its arguments. Methods that take a builder change it in place, and
 * where they return a String, it is the builder's whole content, including anything already in it.
 */
package app.text

import android.content.res.TypedArray
import android.net.Uri
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.umeng.commonsdk.debug.UMLogUtils
import g.d.a.f.b
import io.rong.common.RLog
import java.lang.reflect.Type
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.xmlpull.v1.XmlPullParser

object StringFormat {

    /**
     * String templates print null as the text null, so a null prefix with start 1, middle - and
     * end 9 gives null1-9.
     */
    fun concatIntPair(prefix: String?, start: Int, middle: String?, end: Int): String =
        "$prefix$start$middle$end"

    fun concatLong(prefix: String?, value: Long): String =
        "$prefix$value"

    fun concatFragment(tag: String?, fragment: Fragment?, message: String?): String =
        "$tag$fragment$message"

    fun concatObject(prefix: String?, value: Any?): String =
        "$prefix$value"

    fun concatStrings(prefix: String?, value: String?): String =
        "$prefix$value"

    /**
     * Offset is subtracted before scaling and divisor is added unscaled, so (3, 1, 2, 0.5) gives
     * (3 - 1) * 2 + 0.5 = 4.5.
     */
    fun scaleOffset(scale: Float, offset: Float, multiplier: Float, divisor: Float): Float =
        (scale - offset) * multiplier + divisor

    fun appendViewText(
        recycler: RecyclerView,
        builder: StringBuilder
    ): String = builder.append(recycler.y()).toString()

    fun concat3(a: String?, b: String?, c: String?): String =
        "$a$b$c"

    fun appendUrl(template: String?, builder: StringBuilder): String =
        builder.append(UMLogUtils.makeUrl(template)).toString()

    fun concatType(base: String?, type: Type?): String =
        "$base$type"

    /**
     * Appends onto the given builder, so a builder already holding ab, given 5 and c, returns ab5c
     * and keeps that text for later use.
     */
    fun appendIntAndString(builder: StringBuilder, n: Int, s: String?): String =
        builder.append(n).append(s).toString()

    fun appendTwoStrings(builder: StringBuilder, a: String?, b: String?): String =
        builder.append(a).append(b).toString()

    fun appendParserPosition(
        parser: XmlPullParser,
        builder: StringBuilder,
        tag: String?
    ): String = builder.append(parser.positionDescription).append(tag).toString()

    fun newBuilder(text: String?): StringBuilder = StringBuilder().append(text)

    fun newBuilderWithInt(text: String?, value: Int, suffix: String?): StringBuilder =
        StringBuilder().append(text).append(value).append(suffix)

    fun newBuilderWithString(text: String?, value: String?): StringBuilder =
        StringBuilder().append(text).append(value)

    fun newBuilderWithStrings(prefix: String?, name: String?, value: String?): StringBuilder =
        StringBuilder().append(prefix).append(name).append(value)

    /**
     * The simple name is written twice, around middle: with String, < and > on an empty builder,
     * the result is String<String>.
     */
    fun appendClassNames(
        clazz: Class<*>,
        builder: StringBuilder,
        middle: String?,
        suffix: String?
    ): String = builder
        .append(clazz.simpleName)
        .append(middle)
        .append(clazz.simpleName)
        .append(suffix)
        .toString()

    /**
     * The argument is passed to g.a.h.a_2.R0 and plays no part in the returned ref, whose element
     * starts at 0.
     */
    fun createIntRef(assets: Any?): Ref.IntRef {
        g.a.h.a_2.R0(assets)
        return Ref.IntRef()
    }

    /**
     * Works like createIntRef, except that the new ref's element starts as null.
     */
    fun createObjectRef(assets: Any?): Ref.ObjectRef<Any?> {
        g.a.h.a_2.R0(assets)
        return Ref.ObjectRef()
    }

    /**
     * Replaces the wheel's current adapter with a b built from start and end.
     */
    fun setWheelAdapter(start: Int, end: Int, wheel: WheelView) {
        wheel.setAdapter(b(start, end))
    }

    fun addColorToList(
        attrsArray: TypedArray,
        index: Int,
        defaultColor: Int,
        colors: ArrayList<Int>
    ) {
        // The typed array falls back to defaultColor when index holds no color.
        colors.add(attrsArray.getColor(index, defaultColor))
    }

    /**
     * The prefix argument is written after the URI, so the debug line shows the builder content,
     * then the URI, then prefix.
     */
    fun logUri(uri: Uri, builder: StringBuilder, prefix: String?, tag: String?) {
        Log.d(tag, builder.append(uri.toString()).append(prefix).toString())
    }

    fun logException(prefix: String?, e: Exception?, tag: String?) {
        Log.e(tag, "$prefix$e")
    }

    fun logThrowable(prefix: String?, e: Throwable?, tag: String?) {
        Log.e(tag, "$prefix$e")
    }

    fun logFragment(builder: StringBuilder, fragment: Fragment?, tag: String?) {
        Log.d(tag, builder.append(fragment).toString())
    }

    /**
     * sep is appended as a single character, and a null a or b appends the text null.
     */
    fun appendWithSeparator(builder: StringBuilder, a: String?, sep: Char, b: String?) {
        builder.append(a).append(sep).append(b)
    }

    fun appendFour(builder: StringBuilder, a: String?, b: String?, c: String?, d: String?) {
        builder.append(a).append(b).append(c).append(d)
    }

    fun concatInt(prefix: String?, value: Int): String = "$prefix$value"

    /**
     * Appends the exception message to the builder before logging, and a null message adds the
     * text null.
     */
    fun logJsonError(e: JSONException, builder: StringBuilder, tag: String?) {
        RLog.e(tag, builder.append(e.message).toString())
    }

    fun concatIntWithSuffix(prefix: String?, value: Int, suffix: String?): String =
        "$prefix$value$suffix"
}
