/*
 * Decides whether service terms are available by parsing a stored revision string and asking
 * CustomConfigurationLoader for the revision status on the IO dispatcher.
 */
package app.core

import app.core.CustomConfigurationLoader.RevisionStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ServiceTermsUpdateHelper(
    private val customConfigurationLoader: CustomConfigurationLoader,
) {

    suspend fun serviceTermsAvailable(
        registeredServiceTermsVersion: String,
        termsRevision: String
    ): Boolean {
        if (registeredServiceTermsVersion.isEmpty()) return false
        val parts = termsRevision.split("_")
        // For example, with version "3", the string "3_7" gives revision 7, while "4_7" or "3"
        // gives 0. A non-numeric suffix makes toInt throw.
        val currentTermsRevision = if (parts.size == 2 && parts[0] == registeredServiceTermsVersion) {
            parts[1].toInt()
        } else {
            0
        }
        return when (hasNewRevision(currentTermsRevision)) {
            RevisionStatus.New, RevisionStatus.Old -> true
            else -> false
        }
    }

    suspend fun hasNewRevision(currentRevision: Int): RevisionStatus {
        return withContext(Dispatchers.IO) {
            customConfigurationLoader.loadRevisionStatus(currentRevision)
        }
    }
}
