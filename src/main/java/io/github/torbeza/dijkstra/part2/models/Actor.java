/*
 * Moves an actor at constant speed along a path of node keys. update pops keys one at a time and
 * resolves each through an outgoing edge of the current node. It then slides the position STEP
 * pixels toward that node's target each call until it is within one step, and then snaps onto it.
 * The owner calls setPath once and then update once per frame.
 */
package io.github.torbeza.dijkstra.part2.models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Something that stands on a node and walks a path through the graph, one step at a time.
 */
public class Actor {
    /**
     * How far the actor moves in one step, in pixels.
     */
    private static final float STEP = 2f;

    private Node mNode;
    private Node mNextNode;
    private GraphPath mPath;
    private float mX;
    private float mY;

    public Actor(@NonNull Node node) {
        mNode = node;
        mX = node.getX();
        mY = node.getY();
    }

    /**
     * Walk this path from the node the actor stands on; its keys are popped as they are reached.
     */
    public void setPath(@Nullable GraphPath path) {
        mPath = path;
    }

    /**
     * Move one step towards the next node of the path. Returns false when there is nothing left
     * to walk.
     */
    public boolean update() {
        // This is a loop rather than an if, so a popped key equal to the current node is skipped
        // and the next key is taken in the same call.
        while (mNextNode == null) {
            if (mPath == null || mPath.getPath().isEmpty()) {
                return false;
            }
            final String key = mPath.getPath().pop();
            // The first key is the node the actor already stands on.
            if (!key.equals(mNode.getKey())) {
                // Each later key must name the target of an edge leaving the current node, as
                // consecutive keys of a path do.
                mNextNode = mNode.getEdges().get(key).getTarget();
            }
        }

        final float dx = mNextNode.getX() - mX;
        final float dy = mNextNode.getY() - mY;
        final float distance = (float) Math.hypot(dx, dy);
        // Snapping prevents overshoot and a zero-distance division: from (0,0) toward (3,4) the
        // actor moves to (1.2,1.6), then (2.4,3.2), then, being 1 px away, snaps to (3,4).
        if (distance <= STEP) {
            mNode = mNextNode;
            mNextNode = null;
            mX = mNode.getX();
            mY = mNode.getY();
        } else {
            mX += dx / distance * STEP;
            mY += dy / distance * STEP;
        }
        return true;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }
}
