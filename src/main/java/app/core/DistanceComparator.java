package app.core;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

/** Orders (distance, index) pairs by distance, farthest first. */
public final class DistanceComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T t1, T t2) {
        // The arguments are swapped so that larger distances sort first.
        return ComparisonsKt.compareValues((Float) ((Pair<Float, ?>) t2).getFirst(), (Float) ((Pair<Float, ?>) t1).getFirst());
    }
}
