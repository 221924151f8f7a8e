/*
 * Parses a plain-text graph resource into nodes keyed by name and edges between them. It runs the
 * shortest-path search from the first node declared to the last one declared. It then puts an
 * actor on the first node with that path and shows everything in a view that animates the walk.
 */
package io.github.torbeza.dijkstra.part2;

import android.app.Activity;
import android.os.Bundle;

import io.github.torbeza.dijkstra.part2.models.Actor;
import io.github.torbeza.dijkstra.part2.models.Node;
import io.github.torbeza.dijkstra.part2.systems.DijkstrasAlgorithm;
import io.github.torbeza.dijkstra.part2.ui.DemoView;
import io.github.torbeza.dijkstra.part2.utils.FileUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The demo: reads the graph, finds the shortest path from its first node to its last and shows
 * the actor walking it.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each line is "node KEY X Y" or "edge FROM TO WEIGHT".
        final Map<String, Node> nodes = new LinkedHashMap<>();
        Node first = null;
        Node last = null;
        for (String line : FileUtils.loadRawTextFile(R.raw.graph).split("\n")) {
            // Trimming and then splitting on runs of whitespace tolerates indents, repeated spaces
            // and trailing carriage returns; a blank line yields one empty field and matches
            // neither branch.
            final String[] fields = line.trim().split("\\s+");
            if (fields[0].equals("node")) {
                last = new Node(fields[1], Float.parseFloat(fields[2]), Float.parseFloat(fields[3]));
                nodes.put(last.getKey(), last);
                if (first == null) {
                    first = last;
                }
            } else if (fields[0].equals("edge")) {
                // Both endpoints are looked up by key, so an edge line must come after the node
                // lines it names.
                nodes.get(fields[1]).addEdge(nodes.get(fields[2]), Double.parseDouble(fields[3]));
            }
        }

        final Actor actor = new Actor(first);
        // findPath yields null when the last node is unreachable; setPath accepts null, and the
        // actor then never moves.
        actor.setPath(new DijkstrasAlgorithm().findPath(first, last));
        setContentView(new DemoView(this, nodes.values(), actor));
    }
}
