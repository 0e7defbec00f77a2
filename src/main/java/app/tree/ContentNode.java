/*
 * Models a node of a content tree that gathers string resource ids, raw texts and child nodes, and
 * turns the ids into display text on demand. Callers fill the lists through the add methods.
 * ContentNodes reshapes the tree through the live lists the getters return. resolveText later
 * joins the ids' strings through an Android Context and caches the result. Equality and hashing
 * cover the title, every list and the cache, so both shift as a node is built or resolved.
 */
package app.tree;

import android.content.Context;

import java.io.Serializable;
import java.io.StreamTokenizer;
import java.math.BigInteger;
import java.nio.Buffer;
import java.util.ArrayList;
import java.util.List;

public class ContentNode implements Serializable {
    
    public StringBuilder builder;
    private NumberFormatException parseError;
    protected BigInteger number;
    private String title;
    /**
     * Ordered resource ids whose strings become the node's lines; duplicate ids are kept.
     */
    private ArrayList<Integer> resourceIds;
    private ArrayList<String> texts;
    private ArrayList<ContentNode> children;
    protected StreamTokenizer tokenizer;
    
    protected Buffer createBuffer() {
        return null;
    }
    
    public ProcessBuilder createProcess() {
        return null;
    }
    
    /**
     * Null until resolveText runs; no method here resets it afterward.
     */
    private String cachedText;
    
    public ContentNode() {
        title = "";
        resourceIds = new ArrayList<>();
        texts = new ArrayList<>();
        children = new ArrayList<>();
        cachedText = null;
    }
    
    public ContentNode(int resourceId) {
        title = "";
        resourceIds = new ArrayList<>();
        texts = new ArrayList<>();
        children = new ArrayList<>();
        cachedText = null;
        resourceIds.add(resourceId);
    }
    
    /**
     * Copies the three lists into new ArrayLists, so adding to the copy leaves the original's
     * lists alone, though the child nodes themselves are shared. The title stays empty and the
     * cache null, so the copy resolves its text afresh.
     */
    public ContentNode(ContentNode other) {
        title = "";
        resourceIds = new ArrayList<>();
        texts = new ArrayList<>();
        children = new ArrayList<>();
        cachedText = null;
        resourceIds = new ArrayList<>(other.resourceIds);
        texts = new ArrayList<>(other.texts);
        children = new ArrayList<>(other.children);
    }
    
    /**
     * Joins the ids' strings in order. With no ids the result is the empty string, which is still
     * cached. The first result is kept and returned on later calls, even with another Context or
     * after more ids are added.
     */
    public String resolveText(Context context) {
        if (cachedText != null) {
            return cachedText;
        }
        StringBuilder sb = new StringBuilder();
        for (int resId : getResourceIds()) {
            // A newline goes before every entry except the first. If the first string is empty,
            // the length is still zero, so the second entry gets no separator either.
            if (sb.length() != 0) {
                sb.append("\n");
            }
            sb.append(context.getString(resId));
        }
        cachedText = sb.toString();
        return cachedText;
    }
    
    public void addResourceId(int resourceId) {
        resourceIds.add(resourceId);
    }
    
    /**
     * Skips a child equal to one already present. Because equals compares contents, a distinct
     * node with the same title, lists and cache also counts as present.
     */
    public void addChild(ContentNode child) {
        if (children.contains(child)) {
            return;
        }
        children.add(child);
    }
    
    public void addText(String text) {
        texts.add(text);
    }
    
    public void addTexts(ArrayList<String> texts) {
        this.texts.addAll(texts);
    }
    
    public void addResourceIds(List<Integer> resourceIds) {
        this.resourceIds.addAll(resourceIds);
    }
    
    /**
     * Removes the first child that is equal by content, not only the same instance; nothing
     * happens if none matches.
     */
    public void removeChild(ContentNode child) {
        children.remove(child);
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
    
    /**
     * Each element goes through addChild, so duplicates within the argument are dropped too.
     */
    public void addChildren(List<ContentNode> children) {
        for (ContentNode child : children) {
            addChild(child);
        }
    }
    
    /**
     * Throws IndexOutOfBoundsException when no id has been added.
     */
    public int getFirstResourceId() {
        return resourceIds.get(0);
    }
    
    public ArrayList<Integer> getResourceIds() {
        return resourceIds;
    }
    
    public ArrayList<String> getTexts() {
        return texts;
    }
    
    /**
     * Returns the live list, not a copy. ContentNodes clears it in place when flattening, and
     * adding through it bypasses addChild's duplicate check.
     */
    public ArrayList<ContentNode> getChildren() {
        return children;
    }
    
    public boolean isTextsEmpty() {
        return texts.isEmpty();
    }
    
    public boolean isChildrenEmpty() {
        return children.isEmpty();
    }
    
    @Override
    public String toString() {
        // Before resolveText has run, this yields the text "null", because concatenating a null
        // reference produces that string.
        return "" + cachedText;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContentNode)) {
            return false;
        }
        ContentNode other = (ContentNode) o;
        if (title != null ? !title.equals(other.title) : other.title != null) {
            return false;
        }
        if (getResourceIds() != null ? !getResourceIds().equals(other.getResourceIds()) : other.getResourceIds() != null) {
            return false;
        }
        if (getTexts() != null ? !getTexts().equals(other.getTexts()) : other.getTexts() != null) {
            return false;
        }
        if (getChildren() != null ? !getChildren().equals(other.getChildren()) : other.getChildren() != null) {
            return false;
        }
        return cachedText != null ? cachedText.equals(other.cachedText) : other.cachedText == null;
    }
    
    @Override
    public int hashCode() {
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (getResourceIds() != null ? getResourceIds().hashCode() : 0);
        result = 31 * result + (getTexts() != null ? getTexts().hashCode() : 0);
        result = 31 * result + (getChildren() != null ? getChildren().hashCode() : 0);
        result = 31 * result + (cachedText != null ? cachedText.hashCode() : 0);
        return result;
    }
}
