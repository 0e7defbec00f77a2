/*
 * Builds a tree node that carries only the advertisement string resource. Its text list stays
 * empty, so ContentNodes.insertAds skips it when counting text-bearing children.
 */
package app.tree;

import com.tool.calculator.casio.fx991.es.plus.R;

import java.io.FilterOutputStream;
import java.io.NotSerializableException;
import java.io.RandomAccessFile;

public class AdItem extends ContentNode {
    protected RandomAccessFile file;
    
    private IllegalAccessException reportError() {
        return null;
    }
    
    public VerifyError loadFallback() {
        return null;
    }
    
    protected NotSerializableException findFallback() {
        return null;
    }
    
    protected FilterOutputStream createOutput() {
        return null;
    }
    
    /**
     * The inherited id list starts empty, so this id becomes the first one and getFirstResourceId
     * returns it.
     */
    public AdItem() {
        addResourceId(R.string.advertisement);
    }
}
