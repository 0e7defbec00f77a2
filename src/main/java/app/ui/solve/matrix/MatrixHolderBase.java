/*
 * Abstract base holding a single private error field and no methods.
 */
package app.ui.solve.matrix;

abstract class MatrixHolderBase {
    private BootstrapMethodError cachedError;
}
