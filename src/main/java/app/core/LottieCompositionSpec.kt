/*
 * Exposes lottie-compose's RawRes spec to Java under fixed static names: one makes the spec for a
 * raw resource id, the other returns it as the base spec type.
 */
package app.core

// Gives Java-callable names to lottie-compose's LottieCompositionSpec members.
import com.airbnb.lottie.compose.LottieCompositionSpec as Spec

class LottieCompositionSpec private constructor() {
    class RawRes private constructor() {
        companion object {
            @JvmStatic
            @JvmName("constructorImpl")
            fun constructorImpl(resId: Int): Spec.RawRes = Spec.RawRes(resId)

            @JvmStatic
            @JvmName("boxImpl")
            fun boxImpl(value: Spec.RawRes): Spec = value
        }
    }
}
