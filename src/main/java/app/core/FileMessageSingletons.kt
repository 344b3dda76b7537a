package app.core

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ixnevan.pilot.lite.R

/** The composable lambdas FileMessage shares between calls: the abort button's icon. */
object FileMessageSingletons {
    private val abortIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_abort), stringResource(R.string.file_transfer_abort))
    }

    fun abortButtonIcon(): @Composable () -> Unit = abortIcon
}
