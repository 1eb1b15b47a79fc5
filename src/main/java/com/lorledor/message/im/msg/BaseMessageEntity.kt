package com.lorledor.message.im.msg

import io.rong.imlib.model.MessageContent
import org.json.JSONObject
import java.lang.reflect.Modifier

/**
 * Base of the app's own message contents: the payload is a JSON object of the subclass's plain
 * fields (strings, numbers, booleans) plus the sender under "user"; getListContent is the preview
 * the conversation list and notifications show.
 */
abstract class BaseMessageEntity : MessageContent() {

    abstract fun getListContent(): String

    private fun plainFields() = javaClass.declaredFields.filter {
        !Modifier.isStatic(it.modifiers) && (it.type.isPrimitive || it.type == String::class.java)
    }

    /** Reads the payload into the fields; a field with a setter is set through it. */
    fun decode(data: ByteArray) {
        val json = JSONObject(String(data, Charsets.UTF_8))
        for (field in plainFields()) {
            if (!json.has(field.name) || json.isNull(field.name)) continue
            val value = when (field.type) {
                Int::class.javaPrimitiveType -> json.getInt(field.name)
                Long::class.javaPrimitiveType -> json.getLong(field.name)
                Boolean::class.javaPrimitiveType -> json.getBoolean(field.name)
                Double::class.javaPrimitiveType -> json.getDouble(field.name)
                else -> json.getString(field.name)
            }
            val setter = "set" + field.name.replaceFirstChar { it.uppercase() }
            val method = javaClass.methods.firstOrNull { it.name == setter && it.parameterTypes.contentEquals(arrayOf(field.type)) }
            if (method != null) method.invoke(this, value) else {
                field.isAccessible = true
                field.set(this, value)
            }
        }
        if (json.has("user")) userInfo = parseJsonToUserInfo(json.getJSONObject("user"))
    }

    override fun encode(): ByteArray {
        val json = JSONObject()
        for (field in plainFields()) {
            field.isAccessible = true
            json.putOpt(field.name, field.get(this))
        }
        jsonUserInfo?.let { json.put("user", it) }
        return json.toString().toByteArray(Charsets.UTF_8)
    }
}
