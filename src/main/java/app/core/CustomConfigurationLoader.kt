package app.core

/**
 * Loads the custom configuration; ServiceTermsUpdateHelper asks it how the service terms revision
 * the user accepted stands against the current one.
 */
interface CustomConfigurationLoader {
    enum class RevisionStatus {
        New,
        Old,
    }

    fun loadRevisionStatus(currentRevision: Int): RevisionStatus
}
