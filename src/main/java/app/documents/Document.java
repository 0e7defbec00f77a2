/*
 * Serializable data holder for one list entry: a file name, a title, an optional link and an
 * optional description, each set through the constructor or the setters and read back by the
 * getters. The KEY_ constants and their static accessors supply fixed string keys for the file
 * name, title and link; there is a KEY_DESC constant but no accessor for it.
 */
package app.documents;

import java.io.FileWriter;
import java.io.Serializable;

public class Document implements Serializable {
    // Serializable document entry

    public final static String KEY_FILE_NAME = "fileName";
    public final static String KEY_TITLE = "title";
    public final static String KEY_LINK = "link";
    public final static String KEY_DESC = "desc";

    // Attributes
    private String fileName;
    private String title;
    private String link;
    private String description;

    /**
     * Public and boxed, so it stays null until assigned; nothing in this class reads it.
     */
    public Short sortOrder;

    public Document() {
    }

    /**
     * Leaves description null; DocumentAdapter hides the description view for such entries.
     */
    public Document(String fileName, String title, String link) {
        this.fileName = fileName;
        this.title = title;
        this.link = link;
    }

    public static String fileNameKey() {
        return KEY_FILE_NAME;
    }

    public static String titleKey() {
        return KEY_TITLE;
    }
    public static String linkKey() {
        return KEY_LINK;
    }

    // Setters
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    // Getters
    public String getFileName() {
        return fileName;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns null, as do openWriter and createLinkageError below.
     */
    protected InstantiationError createInstantiationError() {
        return null;
    }

    protected FileWriter openWriter() {
        return null;
    }

    protected LinkageError createLinkageError() {
        return null;
    }
}
