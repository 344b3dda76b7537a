/*
 * Lets Java code handle Compose Dp as raw Float values. Each function wraps the float in a Dp and
 * returns the result of the matching Dp operation; for example, equalsImpl0(1f, 1f) is true.
 */
@file:JvmName("Dp")

package app.core

// Gives Java-callable names to Compose's Dp members.
import androidx.compose.ui.unit.Dp

@JvmName("constructorImpl")
fun dpConstructorImpl(value: Float): Float = Dp(value).value

@JvmName("equalsImpl0")
fun dpEqualsImpl0(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

@JvmName("hashCodeImpl")
fun dpHashCodeImpl(value: Float): Int = Dp(value).hashCode()

@JvmName("toStringImpl")
fun dpToStringImpl(value: Float): String = Dp(value).toString()
