// Gives Java-callable names to Compose's Matrix.setFrom(android.graphics.Matrix) (androidx.compose.ui.graphics).
@file:JvmName("MatrixConversions")

package app.core

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.setFrom

fun setFrom(values: FloatArray, matrix: android.graphics.Matrix) = Matrix(values).setFrom(matrix)
