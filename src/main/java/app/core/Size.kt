@file:JvmName("Size")

package app.core

// Gives Java-callable names to Compose's Size members.

/** A Size is its packed long as it is (width's bits high, height's bits low). */
@JvmName("constructorImpl")
fun sizeConstructorImpl(packedValue: Long): Long = packedValue
