@file:JvmName("Updater")

package app.core

// Gives Java-callable names to Compose's Updater members.
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Updater wraps the composer as it is. */
@JvmName("constructor")
fun updaterConstructor(composer: Composer): Composer = composer

@JvmName("set")
fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
