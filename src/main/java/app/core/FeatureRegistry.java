/*
 * Builds a fresh list of feature instances. It asks each of the thirteen feature classes whether
 * it is available and creates an instance only of those that report true.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Manages the list of available features.
 */
public class FeatureRegistry {
    
    /**
     * Creates and returns a list of all available features.
     * 
     * @return List of available features.
     */
    public static List<Feature> createAvailableFeatures() {
        // Each call gets a new list, so a caller may change it without affecting later calls. The
        // order stays fixed from Feature1 to Feature13, with unavailable entries skipped. For
        // example, if only Feature2 and Feature7 report available, the result is [Feature2,
        // Feature7].
        List<Feature> features = new ArrayList<Feature>();
        
        // Use individual isAvailable() methods for each feature
        if (Feature1.isAvailable()) {
            features.add(new Feature1());
        }
        if (Feature2.isAvailable()) {
            features.add(new Feature2());
        }
        if (Feature3.isAvailable()) {
            features.add(new Feature3());
        }
        if (Feature4.isAvailable()) {
            features.add(new Feature4());
        }
        if (Feature5.isAvailable()) {
            features.add(new Feature5());
        }
        if (Feature6.isAvailable()) {
            features.add(new Feature6());
        }
        if (Feature7.isAvailable()) {
            features.add(new Feature7());
        }
        if (Feature8.isAvailable()) {
            features.add(new Feature8());
        }
        if (Feature9.isAvailable()) {
            features.add(new Feature9());
        }
        if (Feature10.isAvailable()) {
            features.add(new Feature10());
        }
        if (Feature11.isAvailable()) {
            features.add(new Feature11());
        }
        if (Feature12.isAvailable()) {
            features.add(new Feature12());
        }
        if (Feature13.isAvailable()) {
            features.add(new Feature13());
        }
        
        // The result is empty, never null, when no feature reports available.
        return features;
    }
}
