/*
 * Reshapes lists of content nodes in place: one pass collapses chains of single children, and
 * another inserts advertisement nodes among the text-bearing entries.
 */
package app.tree;

import java.io.Writer;
import java.util.ArrayList;

public class ContentNodes {
    
    /**
     * A node with no texts and one leaf child takes over that child's ids and texts and drops it;
     * for example, A(no texts)→B(leaf, id 7) becomes A with id 7 appended and no children. If the
     * only child has children of its own, just that child is processed. Any other node recurses
     * into all its children.
     */
    private static void flattenNode(ContentNode node) {
        if (node.isTextsEmpty() && node.getChildren().size() == 1) {
            ContentNode child = node.getChildren().get(0);
            if (child.isChildrenEmpty()) {
                node.addResourceIds(child.getResourceIds());
                node.addTexts(child.getTexts());
                node.getChildren().clear();
            } else {
                flattenNode(child);
            }
        } else {
            flattenAll(node.getChildren());
        }
    }
    
    public static void flattenAll(ArrayList<ContentNode> nodes) {
        for (ContentNode node : nodes) {
            flattenNode(node);
        }
    }
    
    public Writer openWriter() {
        return null;
    }
    
    /**
     * On every fifth child with texts, an AdItem goes in at that index and i skips past it. With
     * text children at 0–4, the ad lands at 4 and the fifth child moves to 5. With fewer than
     * five, including an empty list, one ad is appended at the end.
     */
    public static void insertAds(ArrayList<ContentNode> children) {
        int count = 0;
        int insertions = 0;
        for (int i = 0; i < children.size(); i++) {
            ContentNode child = children.get(i);
            if (child.isTextsEmpty()) {
                continue;
            }
            count++;
            if (count % 5 == 0) {
                insertions++;
                children.add(i, new AdItem());
                i++;
            }
        }
        if (insertions == 0) {
            children.add(new AdItem());
        }
    }
}
