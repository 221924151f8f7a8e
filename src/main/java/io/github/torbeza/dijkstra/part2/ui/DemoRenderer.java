package io.github.torbeza.dijkstra.part2.ui;

import android.graphics.Canvas;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import io.github.torbeza.dijkstra.part2.models.Actor;
import io.github.torbeza.dijkstra.part2.models.Edge;
import io.github.torbeza.dijkstra.part2.models.Node;

/**
 * Various methods relating to rendering elements on screen.
 */
public interface DemoRenderer {
    /**
     * Render this node on the canvas.
     */
    void renderNode(@NonNull Node node);

    /**
     * Render this edge on the canvas.
     */
    void renderEdge(@NonNull Edge edge);

    /**
     * Render this actor on the canvas.
     */
    void renderActor(@NonNull Actor actor);

    /**
     * Set the reference to the current canvas which the renderer will use.
     */
    void setCanvas(@Nullable Canvas canvas);
}
