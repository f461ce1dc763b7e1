/*
 * Builds two shared Gson instances once, one writing null fields and one omitting them, and routes
 * JSON conversion through them. toJson picks one by flag and writes nulls by default. Every
 * fromJson uses the null-writing instance; that setting affects only output. The get…Type helpers
 * build TypeToken types so generic containers parse with their element types.
 */
package com.alnorix.matron.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.Reader
import java.lang.reflect.Type

class GsonUtils {

    companion object {
        private val GSON: Gson = createGson(true)

        private val GSON_NO_NULLS: Gson = createGson(false)

        private fun GsonUtils() {
            throw UnsupportedOperationException("u can't instantiate me...")
        }

        /**
         * serializeNulls makes Gson emit null-valued fields as JSON null instead of dropping them.
         */
        private fun createGson(serializeNulls: Boolean): Gson {
            val builder = GsonBuilder()
            if (serializeNulls) {
                builder.serializeNulls()
            }
            return builder.create()
        }

        fun getGson(): Gson {
            return getGson(true)
        }

        fun getGson(serializeNulls: Boolean): Gson {
            return if (serializeNulls) GSON else GSON_NO_NULLS
        }

        fun toJson(`object`: Any?): String {
            return toJson(`object`, true)
        }

        fun toJson(`object`: Any?, isSerializeNulls: Boolean): String {
            return if (isSerializeNulls) {
                GSON.toJson(`object`)
            } else {
                GSON_NO_NULLS.toJson(`object`)
            }
        }

        fun <T> fromJson(json: String?, type: Class<T>?): T {
            return GSON.fromJson(json, type)
        }

        fun <T> fromJson(json: String?, type: Type?): T {
            return GSON.fromJson(json, type)
        }

        fun <T> fromJson(reader: Reader?, type: Class<T>?): T {
            return GSON.fromJson(reader, type)
        }

        fun <T> fromJson(reader: Reader?, type: Type?): T {
            return GSON.fromJson(reader, type)
        }

        fun getListType(elementType: Type?): Type {
            // Builds List<elementType>, since Kotlin's MutableList class is java.util.List at
            // runtime.
            return TypeToken.getParameterized(MutableList::class.java, elementType).type
        }

        fun getSetType(elementType: Type?): Type {
            return TypeToken.getParameterized(MutableSet::class.java, elementType).type
        }

        fun getMapType(keyType: Type?, valueType: Type?): Type {
            return TypeToken.getParameterized(MutableMap::class.java, keyType, valueType).type
        }

        fun getArrayType(elementType: Type?): Type {
            return TypeToken.getArray(elementType).type
        }

        /**
         * For example, getType(Map::class.java, String::class.java, Foo::class.java) describes
         * Map<String, Foo>.
         */
        fun getType(rawType: Type?, vararg typeArguments: Type): Type {
            return TypeToken.getParameterized(rawType, *typeArguments).type
        }
    }
}
