package io.github.torbeza.dijkstra.part2.models;

import android.support.annotation.NonNull;

import java.util.Stack;

/**
 * Models a path through a graph from a to b.
 */
public class GraphPath {
    /**
     * Keys are pushed target first and origin last, so popping the stack gives the route from
     * origin to target.
     */
    private final Stack<String> mPathKeys = new Stack<>();
    private double mTotalDistance;

    /**
     * Add a new key to the path stack.
     */
    public void addStep(@NonNull String nodeKey) {
        mPathKeys.add(nodeKey);
    }

    /**
     * Set the total distance of the path through the graph.
     */
    public void setTotalDistance(double distance) {
        mTotalDistance = distance;
    }

    /**
     * Get the keys that make up the journey through the graph from a to b.
     */
    public @NonNull Stack<String> getPath() {
        // Returns the live stack, so popping it empties this path.
        return mPathKeys;
    }

    /**
     * Get the total distance of the path through the graph.
     */
    public double getTotalDistance() {
        return mTotalDistance;
    }
}
