/*
 * Draws all edges, then all nodes over them, then the actor. It drives the animation with a
 * runnable that reposts itself on the view's message queue. Attaching to a window starts the
 * ticks; each tick advances the actor and requests a redraw. The loop stops once the actor has
 * nothing left to walk or the view is detached. The render methods draw through a canvas field
 * that is set only for the length of onDraw.
 */
package io.github.torbeza.dijkstra.part2.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import io.github.torbeza.dijkstra.part2.models.Actor;
import io.github.torbeza.dijkstra.part2.models.Edge;
import io.github.torbeza.dijkstra.part2.models.Node;

import java.util.Collection;

/**
 * Draws the graph and the actor, and moves the actor along its path while the view is shown.
 */
public class DemoView extends View implements DemoRenderer {
    public static final int EDGE_COLOR = Color.GRAY;
    public static final int NODE_COLOR = Color.BLUE;
    public static final int ACTOR_COLOR = Color.RED;
    private static final float NODE_RADIUS = 12f;
    private static final float ACTOR_RADIUS = 8f;
    /**
     * 16 ms between ticks gives about 62 ticks a second, each moving the actor up to 2 px.
     */
    private static final long TICK_MILLIS = 16;

    private final Collection<Node> mNodes;
    private final Actor mActor;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Set only while onDraw runs, so the render methods must be called only from within it.
     */
    private Canvas mCanvas;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // When update returns false the runnable is not posted again, so the loop ends and the
            // last frame stays on screen.
            if (mActor.update()) {
                invalidate();
                postDelayed(this, TICK_MILLIS);
            }
        }
    };

    public DemoView(@NonNull Context context, @NonNull Collection<Node> nodes, @NonNull Actor actor) {
        super(context);
        mNodes = nodes;
        mActor = actor;
        mPaint.setStrokeWidth(4f);
        setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(mTick);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the pending tick before detaching keeps the actor from advancing and
        // invalidating a view that is no longer shown.
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        setCanvas(canvas);
        // Edges go first so the node circles cover the line ends.
        for (Node node : mNodes) {
            for (Edge edge : node.getEdges().values()) {
                renderEdge(edge);
            }
        }
        for (Node node : mNodes) {
            renderNode(node);
        }
        renderActor(mActor);
        setCanvas(null);
    }

    @Override
    public void renderNode(@NonNull Node node) {
        // One Paint is shared, so each render method sets its own colour before drawing.
        mPaint.setColor(NODE_COLOR);
        mCanvas.drawCircle(node.getX(), node.getY(), NODE_RADIUS, mPaint);
    }

    @Override
    public void renderEdge(@NonNull Edge edge) {
        mPaint.setColor(EDGE_COLOR);
        mCanvas.drawLine(edge.getSource().getX(), edge.getSource().getY(),
                edge.getTarget().getX(), edge.getTarget().getY(), mPaint);
    }

    @Override
    public void renderActor(@NonNull Actor actor) {
        mPaint.setColor(ACTOR_COLOR);
        mCanvas.drawCircle(actor.getX(), actor.getY(), ACTOR_RADIUS, mPaint);
    }

    @Override
    public void setCanvas(@Nullable Canvas canvas) {
        mCanvas = canvas;
    }
}
