// Gives Java-callable names to Compose's Matrix (androidx.compose.ui.graphics.Matrix) constructor.
@file:JvmName("MatrixValues")

package app.core

import androidx.compose.ui.graphics.Matrix

/** The values of a new Compose Matrix; bit 1 of mask asks for the default (identity). */
fun create(values: FloatArray?, mask: Int, marker: Any?): FloatArray =
    if (mask and 1 != 0) Matrix().values else Matrix(values!!).values
