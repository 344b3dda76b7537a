package app.core;

/**
 * List all the MLKit features available.
 */
public enum MlKitFeature {
    FACE_DETECTION,   // Face detection feature
    SMART_REPLY,      // Smart reply feature
    TRANSLATE,        // Translation feature
    ENTITY_EXTRACTION, // Entity extraction feature
    TOXICITY_DETECTION // Toxicity detection feature
}
