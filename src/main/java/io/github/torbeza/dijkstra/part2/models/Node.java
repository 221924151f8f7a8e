/*
 * Holds a graph vertex: a key, screen coordinates and outgoing edges keyed by target key. It also
 * holds scratch fields that a path search writes: the parent a node was reached from, the best
 * known distance from the origin and a completion flag. The same edge map serves drawing and lets
 * Actor turn path keys into target nodes.
 */
package io.github.torbeza.dijkstra.part2.models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A node of the graph with a place on screen, its edges and the data that path finding keeps.
 */
public class Node {
    private final String mKey;
    private final float mX;
    private final float mY;
    /**
     * Edges leading out of this node, keyed by the target node's key.
     */
    private final Map<String, Edge> mEdges = new LinkedHashMap<>();

    /**
     * These fields start as null, 0.0 and false, and nothing in this class clears them between
     * searches.
     */
    private Node mPathFindingParentNode;
    private double mPathFindingDistanceFromOrigin;
    private boolean mPathFindingComplete;

    public Node(@NonNull String key, float x, float y) {
        mKey = key;
        mX = x;
        mY = y;
    }

    /**
     * Add a one-way edge from this node to 'target'.
     */
    public void addEdge(@NonNull Node target, double weight) {
        mEdges.put(target.getKey(), new Edge(this, target, weight));
    }

    public @NonNull String getKey() {
        return mKey;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public @NonNull Map<String, Edge> getEdges() {
        // Returns the live map rather than a copy, so callers see and can change this node's
        // edges.
        return mEdges;
    }

    /**
     * Record the node that path finding reached this one from and the distance from the origin.
     */
    public void updatePathFindingData(@Nullable Node parent, double distance) {
        mPathFindingParentNode = parent;
        mPathFindingDistanceFromOrigin = distance;
    }

    public @Nullable Node getPathFindingParentNode() {
        return mPathFindingParentNode;
    }

    public double getPathFindingDistanceFromOrigin() {
        return mPathFindingDistanceFromOrigin;
    }

    public void setPathFindingComplete() {
        mPathFindingComplete = true;
    }

    public boolean isPathFindingComplete() {
        return mPathFindingComplete;
    }
}
