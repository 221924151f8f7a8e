/*
 * Holds an immutable directed, weighted link between two nodes. Node creates these when edges are
 * added, and the view reads both ends to draw a line.
 */
package io.github.torbeza.dijkstra.part2.models;

import android.support.annotation.NonNull;

/**
 * A weighted one-way edge from a source node to a target node.
 */
public class Edge {
    private final Node mSource;
    private final Node mTarget;
    private final double mWeight;

    public Edge(@NonNull Node source, @NonNull Node target, double weight) {
        mSource = source;
        mTarget = target;
        mWeight = weight;
    }

    public @NonNull Node getSource() {
        return mSource;
    }

    public @NonNull Node getTarget() {
        return mTarget;
    }

    public double getWeight() {
        return mWeight;
    }
}
