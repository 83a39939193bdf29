/*
 * Wraps one Preferences DataStore in typed save and read calls, each usable from plain blocking
 * code. The generic read and save pick a typed helper from the runtime type of the value or
 * default they receive. The suspend saveSync functions do the actual edits, and the blocking save
 * wrappers run them under runBlocking. The read helpers block until the first snapshot of the
 * store arrives, then return either the stored entry or the default.
 */
package com.dalnolin.fitkit.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

object PreferenceStore {

    /**
     * The delegate builds a single DataStore for the file "dataStore_config" and reuses it on
     * every call, because DataStore does not allow two instances on the same file in one process.
     */
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore("dataStore_config")

    @Suppress("UNCHECKED_CAST")
    fun <Value> read(context: Context, key: String, defaultValue: Value): Value {
        @Suppress("UNCHECKED_CAST")
        return when (defaultValue) {
            is Int -> (readInt(context, key, defaultValue) as Value)
            is Float -> (readFloat(context, key, defaultValue) as Value)
            is Double -> (readDouble(context, key, defaultValue) as Value)
            is Boolean -> (readBoolean(context, key, defaultValue) as Value)
            is String -> (readString(context, key, defaultValue) as Value)
            is Long -> (readLong(context, key, defaultValue) as Value)
            else -> throw IllegalArgumentException("can not find the $key type")
        }
    }

    fun <Value> save(context: Context, key: String, value: Value) {
        // This dispatches on the runtime type of value in the same way read does. To get the entry
        // back, call read with a default of the same type, because each type builds its own typed
        // key.
        when (value) {
            is Int -> saveInt(context, key, value)
            is Long -> saveLong(context, key, value)
            is Float -> saveFloat(context, key, value)
            is Double -> saveDouble(context, key, value)
            is Boolean -> saveBoolean(context, key, value)
            is String -> saveString(context, key, value)
            else -> throw IllegalArgumentException("unSupport $value type !!!")
        }
    }

    /**
     * 保存 Boolean 类型的数据
     */
    suspend fun saveSyncBooleanData(
        context: Context,
        key: String,
        value: Boolean
    ) {
        // edit applies this change atomically and suspends until it has been written to the file,
        // so the function returns only after the value is stored.
        context.dataStore.edit { preferences ->
            preferences[booleanPreferencesKey(key)] = value
        }
    }

    /**
     * 保存 Double 类型的数据
     */
    suspend fun saveSyncDoubleData(
        context: Context,
        key: String,
        value: Double
    ) {
        context.dataStore.edit { preferences ->
            preferences[doublePreferencesKey(key)] = value
        }
    }

    /**
     * 保存 Float 类型的数据
     */
    suspend fun saveSyncFloatData(
        context: Context,
        key: String,
        value: Float
    ) {
        context.dataStore.edit { preferences ->
            preferences[floatPreferencesKey(key)] = value
        }
    }

    /**
     * 保存 Int 类型的数据
     */
    suspend fun saveSyncIntData(
        context: Context,
        key: String,
        value: Int
    ) {
        context.dataStore.edit { preferences ->
            preferences[intPreferencesKey(key)] = value
        }
    }

    /**
     * 保存 Long 类型的数据
     */
    suspend fun saveSyncLongData(
        context: Context,
        key: String,
        value: Long
    ) {
        context.dataStore.edit { preferences ->
            preferences[longPreferencesKey(key)] = value
        }
    }

    /**
     * 保存 String 类型的数据
     */
    suspend fun saveSyncStringData(
        context: Context,
        key: String,
        value: String
    ) {
        context.dataStore.edit { preferences ->
            preferences[stringPreferencesKey(key)] = value
        }
    }


    /**
     * 同步读取 Boolean 类型的数据
     */
    fun readBoolean(context: Context, key: String, defaultValue: Boolean): Boolean {
        // The result starts as the default so that a missing key leaves it unchanged. For example,
        // if the key is absent and the default is false, the function returns false.
        var resultValue = defaultValue
        // This blocks the calling thread until the store has loaded its first snapshot, and that
        // includes reading the file on the first access.
        runBlocking {
            // first with a predicate that always returns true stops after the first emitted
            // Preferences. The lambda assigns the result as a side effect before returning true.
            context.dataStore.data.first { preferences ->
                resultValue = preferences[booleanPreferencesKey(key)] ?: resultValue
                true
            }
        }
        return resultValue
    }

    /**
     * 同步读取 Double 类型的数据
     */
    fun readDouble(context: Context, key: String, defaultValue: Double): Double {
        var resultValue = defaultValue
        runBlocking {
            // This is the same single-snapshot blocking read as readBoolean, using a Double key.
            context.dataStore.data.first { preferences ->
                resultValue = preferences[doublePreferencesKey(key)] ?: resultValue
                true
            }
        }
        return resultValue
    }

    /**
     * 同步读取 Float 类型的数据
     */
    fun readFloat(context: Context, key: String, defaultValue: Float): Float {
        var resultValue = defaultValue
        runBlocking {
            // This is the same single-snapshot read, using a Float key. A value saved under this
            // name as a Double does not match this key's type.
            context.dataStore.data.first { preferences ->
                resultValue = preferences[floatPreferencesKey(key)] ?: resultValue
                true
            }
        }
        return resultValue
    }

    /**
     * 同步读取 Int 类型的数据
     */
    fun readInt(context: Context, key: String, defaultValue: Int): Int {
        var resultValue = defaultValue
        runBlocking {
            // This is the same single-snapshot read, using an Int key.
            context.dataStore.data.first { preferences ->
                resultValue = preferences[intPreferencesKey(key)] ?: resultValue
                true
            }
        }
        return resultValue
    }

    /**
     * 同步读取 Long 类型的数据
     */
    fun readLong(context: Context, key: String, defaultValue: Long): Long {
        var resultValue = defaultValue
        runBlocking {
            // This is the same single-snapshot read, using a Long key.
            context.dataStore.data.first { preferences ->
                resultValue = preferences[longPreferencesKey(key)] ?: resultValue
                true
            }
        }
        return resultValue
    }

    /**
     * 同步读取 String 类型的数据
     */
    fun readString(context: Context, key: String, defaultValue: String): String {
        var resultValue = defaultValue
        runBlocking {
            context.dataStore.data.first { preferences ->
                resultValue = preferences[stringPreferencesKey(key)] ?: defaultValue
                true
            }
        }
        return resultValue
    }

    fun saveBoolean(context: Context, key: String, value: Boolean) {
        // This blocks until the suspend edit finishes, so a read made right after this returns
        // sees the new value.
        runBlocking {
            saveSyncBooleanData(context, key, value)
        }
    }

    fun saveDouble(context: Context, key: String, value: Double) {
        // This blocks until the Double edit is written.
        runBlocking {
            saveSyncDoubleData(context, key, value)
        }
    }

    fun saveFloat(context: Context, key: String, value: Float) {
        // This blocks until the Float edit is written.
        runBlocking {
            saveSyncFloatData(context, key, value)
        }
    }

    fun saveInt(context: Context, key: String, value: Int) {
        // This blocks until the Int edit is written.
        runBlocking {
            saveSyncIntData(context, key, value)
        }
    }

    fun saveLong(context: Context, key: String, value: Long) {
        // This blocks until the Long edit is written.
        runBlocking {
            saveSyncLongData(context, key, value)
        }
    }

    fun saveString(context: Context, key: String, value: String) {
        // This blocks until the String edit is written.
        runBlocking {
            saveSyncStringData(context, key, value)
        }
    }
}
