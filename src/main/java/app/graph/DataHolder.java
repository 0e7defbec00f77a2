/*
 * Package-private holder with a static InheritableThreadLocal, an exception field and a label; no
 * methods.
 */
package app.graph;

final class DataHolder {

    static InheritableThreadLocal threadLocal;
    public StringIndexOutOfBoundsException indexError;
    protected String label;
}
