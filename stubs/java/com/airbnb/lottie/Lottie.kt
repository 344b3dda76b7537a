// Stands in for the lottie library's types that lottie-compose's stand-in hands on (the library's
// compose part can't be taken by this build: its POM imports a Compose BOM that the registry lacks).
package com.airbnb.lottie

/** A loaded animation: here the JSON text of the raw resource it was read from. */
class LottieComposition(val json: String)

enum class RenderMode { AUTOMATIC, HARDWARE, SOFTWARE }

enum class AsyncUpdates { AUTOMATIC, ENABLED, DISABLED }
