// Stand-in for the Firebase Realtime Database SDK (a server, replaced here by a local JSON file):
// the data read, as maps, strings, numbers and booleans.
package com.google.firebase.database;

/**
 * Lacks the SDK's getValue; the data is reached through indexedNode.node.
 */
public class DataSnapshot {
    public final IndexedNode indexedNode;

    public DataSnapshot(Object value) {
        this.indexedNode = new IndexedNode(new Node(value));
    }

    public static class IndexedNode {
        public final Node node;

        public IndexedNode(Node node) {
            this.node = node;
        }
    }

    public static class Node {
        public final Object value;

        public Node(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
