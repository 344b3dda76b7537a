@file:JvmName("SkippableUpdater")
@file:Suppress("FINAL_UPPER_BOUND", "UNCHECKED_CAST")

package app.core

// Gives Java-callable names to Compose's SkippableUpdater members.
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/** SkippableUpdater wraps the composer as it is. */
@JvmName("constructorImpl")
fun skippableUpdaterConstructor(composer: Composer): Composer = composer

/**
 * The boxed form, as a materializer takes it. Declared through S: a SkippableUpdater (or its
 * nullable form) as return type compiles to the bare Composer, which the materializer can't take;
 * S is unbounded because a SkippableUpdater bound also compiles to a Composer-returning method
 * (javac would call a boxed-returning one: NoSuchMethodError at run time).
 */
@JvmName("boxImpl")
fun <S> skippableUpdaterBox(composer: Composer): S = SkippableUpdater<Any>(composer) as S
