package io.github.torbeza.dijkstra.part2.systems;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import io.github.torbeza.dijkstra.part2.models.Edge;
import io.github.torbeza.dijkstra.part2.models.GraphPath;
import io.github.torbeza.dijkstra.part2.models.Node;

import java.util.Comparator;
import java.util.HashSet;
import java.util.PriorityQueue;
import java.util.Set;

/**
 * Implementation of Dijkstras Algorithm.
 */
public class DijkstrasAlgorithm {
    public DijkstrasAlgorithm() {
    }

    /**
     * Find and return the shortest path from 'origin' to 'target' using Dijkstras Algorithm.
     */
    public @Nullable GraphPath findPath(@NonNull Node origin, @NonNull Node target) {
        final Set<Node> visitedNodes = new HashSet<>();

        // Orders nodes by their current distance from origin, lowest first. The capacity of 10 is
        // only a starting size.
        final PriorityQueue<Node> remainingNodes = new PriorityQueue<>(10, new Comparator<Node>() {
            @Override
            public int compare(Node lhs, Node rhs) {
                return lhs.getPathFindingDistanceFromOrigin() > rhs.getPathFindingDistanceFromOrigin()
                        ? 1 : lhs.getPathFindingDistanceFromOrigin() < rhs.getPathFindingDistanceFromOrigin()
                        ? -1 : 0;
            }
        });

        // Begin by setting the beginning node up with a zero path distance and add it
        // to both the set of all visited nodes so far and the priority queue of nodes to visit.
        origin.updatePathFindingData(null, 0);
        // The origin gets a null parent, which is what stops the walk back from the target further
        // down.
        visitedNodes.add(origin);
        remainingNodes.offer(origin);

        // Keep processing nodes until the queue is empty.
        while (!remainingNodes.isEmpty()) {
            // Pop the next lowest path distance node off the queue.
            final Node currentNode = remainingNodes.poll();

            // This node has now been path-found. This status is recorded just in case a
            // node links back on itself (circular link).
            currentNode.setPathFindingComplete();

            // Quit as soon as we find the node we want to go to.
            if (currentNode == target) {
                // Nodes still in the queue at this point keep whatever partial distance and parent
                // they were given.
                break;
            }

            // Check all edges leading out from the current node and accumulate the distance from
            // origin so far so we can implicitly refresh the graph with any shorter path losers.
            for (Edge e : currentNode.getEdges().values()) {
                final Node targetNode = e.getTarget();

                // If the target node of this edge has already been path-found, then skip it
                // and move on.
                if (targetNode.isPathFindingComplete()) {
                    continue;
                }

                // Calculate the target nodes distance from origin if we were to go from the node we're
                // currently processing.
                final double targetDistance = currentNode.getPathFindingDistanceFromOrigin() + e.getWeight();


                // A node's distance and parent change only for a strictly shorter route, so on a
                // tie the parent found first is kept.
                if (visitedNodes.contains(targetNode)) {
                    // If the set contains the node then already some other node has previously
                    // visited it. Pick the lowest distance parent to continue down the path chain
                    // from.
                    // It is still queued: take it out before its distance changes, as the queue
                    // orders by that distance. It is added back below.
                    remainingNodes.remove(targetNode);
                    if (targetDistance < targetNode.getPathFindingDistanceFromOrigin()) {
                        // In this case, we've found a shorter distance path to get to this node than
                        // we did previously so we instead follow this path.
                        targetNode.updatePathFindingData(currentNode, targetDistance);

                        // Remove and re-add the updated node in the set of visited nodes.
                        visitedNodes.remove(targetNode);
                        visitedNodes.add(targetNode);
                    }

                } else {
                    // If we dont know about this node, add it to the list of all possibilities
                    // and process it below.
                    targetNode.updatePathFindingData(currentNode, targetDistance);
                    // The first route found becomes the node's parent and distance until a shorter
                    // one replaces it.
                    visitedNodes.add(targetNode);
                }

                // Add it to the queue of remaining nodes to visit.
                remainingNodes.add(targetNode);
            }
        }

        // We should land here when we've either exhausted all options trying to reach our target node from our
        // origin node or when we've successfully found a path.
        //
        // Traverse the route back through the graph to the origin and compute the distance along the chain
        // to pass back to the caller.
        Node stepNode = target;
        GraphPath newPath = null;

        // If the set of visited nodes doesn't contain the target node, then
        // its not possible to get to the node from the current origin...
        if (visitedNodes.contains(stepNode)) {
            newPath = new GraphPath();
            newPath.addStep(stepNode.getKey());
            newPath.setTotalDistance(stepNode.getPathFindingDistanceFromOrigin());

            // Follows parent links from the target until the origin's null parent. For example, A
            // to B to C pushes C, B, A.
            while (stepNode != null && stepNode.getPathFindingParentNode() != null) {
                newPath.addStep(stepNode.getPathFindingParentNode().getKey());
                stepNode = stepNode.getPathFindingParentNode();
            }
        }

        return newPath;
    }
}
