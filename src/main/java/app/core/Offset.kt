@file:JvmName("Offset")

package app.core

// Gives Java-callable names to Compose's Offset members.
import androidx.compose.ui.geometry.Offset

/** An Offset is its packed long as it is (x's bits high, y's bits low). */
@JvmName("constructorImpl")
fun offsetConstructorImpl(packedValue: Long): Long = packedValue

@JvmName("toStringImpl")
fun offsetToStringImpl(packedValue: Long): String =
    Offset(Float.fromBits((packedValue ushr 32).toInt()), Float.fromBits(packedValue.toInt())).toString()
