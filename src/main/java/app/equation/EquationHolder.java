package app.equation;

/**
 * Named only by app.text.ResultListener, an interface nothing implements or calls; declares nothing.
 */
public class EquationHolder {
}
