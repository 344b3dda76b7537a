@file:JvmName("AnimationSpecKt")

package app.core

// Gives Java-callable names to Compose's AnimationSpecKt members.
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

/** spring with the defaulted arguments that the mask's bits (1, 2, 4) mark. */
@JvmName("spring\$default")
fun <T> springDefault(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, mask: Int, marker: Any?): SpringSpec<T> =
    spring(
        if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
        if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
        if (mask and 4 != 0) null else visibilityThreshold
    )
