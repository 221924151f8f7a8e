/*
 * Tests the shortest-path search on small hand-built graphs whose coordinates are all zero. They
 * check the popped key order, the summed distance, and null for an unreachable target.
 */
package io.github.torbeza.dijkstra.part2.systems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import io.github.torbeza.dijkstra.part2.models.GraphPath;
import io.github.torbeza.dijkstra.part2.models.Node;

import java.util.Stack;

import org.junit.Test;

public class DijkstrasAlgorithmTest {
    @Test
    public void findsTheLighterDetourAndNullWhenUnreachable() {
        final Node origin = new Node("origin", 0, 0);
        final Node detour = new Node("detour", 0, 0);
        final Node target = new Node("target", 0, 0);
        final Node island = new Node("island", 0, 0);
        origin.addEdge(target, 10);
        origin.addEdge(detour, 3);
        detour.addEdge(target, 4);
        // The edge back to origin adds a cycle to the graph.
        target.addEdge(origin, 1);

        // The direct edge weighs 10 and the detour 3 + 4 = 7, so the expected path goes through
        // detour.
        final GraphPath path = new DijkstrasAlgorithm().findPath(origin, target);
        final Stack<String> keys = path.getPath();
        assertEquals("origin", keys.pop());
        assertEquals("detour", keys.pop());
        assertEquals("target", keys.pop());
        assertEquals(0, keys.size());
        assertEquals(7, path.getTotalDistance(), 0);

        // start has no edges, so island cannot be reached from it.
        assertNull(new DijkstrasAlgorithm().findPath(new Node("start", 0, 0), island));
    }

    @Test
    public void settlesANodeOnlyAfterTheNodeWhoseKeyWasLoweredInTheQueue() {
        final Node origin = new Node("origin", 0, 0);
        final Node a = new Node("a", 0, 0);
        final Node b = new Node("b", 0, 0);
        final Node x = new Node("x", 0, 0);
        origin.addEdge(a, 1);
        origin.addEdge(b, 2);
        // c is a dead end that only adds one more queued node.
        origin.addEdge(new Node("c", 0, 0), 3);
        origin.addEdge(x, 10);
        a.addEdge(x, 0.5);
        x.addEdge(b, 0.1);

        // b is first queued at 2 and x at 10; settling a lowers x to 1.5, so x settles before b
        // and lowers b to 1.5 + 0.1 = 1.6.
        assertEquals(1.6, new DijkstrasAlgorithm().findPath(origin, b).getTotalDistance(), 1e-9);
    }
}
