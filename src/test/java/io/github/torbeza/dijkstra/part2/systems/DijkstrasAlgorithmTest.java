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
        target.addEdge(origin, 1);

        final GraphPath path = new DijkstrasAlgorithm().findPath(origin, target);
        final Stack<String> keys = path.getPath();
        assertEquals("origin", keys.pop());
        assertEquals("detour", keys.pop());
        assertEquals("target", keys.pop());
        assertEquals(0, keys.size());
        assertEquals(7, path.getTotalDistance(), 0);

        assertNull(new DijkstrasAlgorithm().findPath(new Node("start", 0, 0), island));
    }
}
