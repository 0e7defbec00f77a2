/*
 * Builds the formula tree afresh on every call of load, as new ContentNode objects. group makes a
 * node named by a string resource and adds each formula as its child; formula makes a node named
 * by a string resource whose texts are the given lines. Groups appear in the order they are added.
 */
package formula.store;

import app.tree.ContentNode;
import app.tree.ContentNodes;

import com.tool.calculator.casio.fx991.es.plus.R;

import java.util.ArrayList;

/**
 * The formula tree: groups (title rows) whose children are formulas. A formula's name is its
 * string resource; its texts are the formula lines, at most two, each shown as one image.
 */
public final class FormulaData {

    /**
     * Holds only static builders and is never instantiated.
     */
    private FormulaData() {
    }

    public static ArrayList<ContentNode> load() {
        ArrayList<ContentNode> groups = new ArrayList<>();
        groups.add(group(R.string.formula_group_geometry,
                formula(R.string.formula_area_circle, "A = \u03c0r\u00b2"),
                formula(R.string.formula_circumference, "C = 2\u03c0r"),
                formula(R.string.formula_area_triangle, "A = \u00bd\u00b7b\u00b7h",
                        "A = \u221a(s(s \u2212 a)(s \u2212 b)(s \u2212 c))"),
                formula(R.string.formula_pythagorean, "a\u00b2 + b\u00b2 = c\u00b2")));
        groups.add(group(R.string.formula_group_algebra,
                formula(R.string.formula_quadratic, "x = (\u2212b \u00b1 \u221a(b\u00b2 \u2212 4ac)) / 2a"),
                formula(R.string.formula_viete, "x\u2081 + x\u2082 = \u2212b/a", "x\u2081\u00b7x\u2082 = c/a"),
                formula(R.string.formula_bezout, "ax + by = gcd(a, b)"),
                formula(R.string.formula_binomial, "(a + b)\u207f = \u03a3 C(n, k)\u00b7a\u207f\u207b\u1d4f\u00b7b\u1d4f")));
        groups.add(group(R.string.formula_group_trigonometry,
                formula(R.string.formula_law_of_sines, "a/sin A = b/sin B = c/sin C"),
                formula(R.string.formula_law_of_cosines, "c\u00b2 = a\u00b2 + b\u00b2 \u2212 2ab\u00b7cos C"),
                formula(R.string.formula_pythagorean_identity, "sin\u00b2x + cos\u00b2x = 1")));
        // Called once, after all three groups exist, so it sees the whole tree before load returns
        // it.
        ContentNodes.flattenAll(groups);
        return groups;
    }

    /**
     * Children are added in argument order, which is the order they are listed under the group.
     */
    private static ContentNode group(int nameId, ContentNode... formulas) {
        ContentNode group = new ContentNode(nameId);
        for (ContentNode formula : formulas) {
            group.addChild(formula);
        }
        return group;
    }

    /**
     * Texts keep argument order, so the first line fills FormulaAdapter's first image; a formula
     * given no lines would have empty texts and be shown as a title row.
     */
    private static ContentNode formula(int nameId, String... lines) {
        ContentNode formula = new ContentNode(nameId);
        for (String line : lines) {
            formula.addText(line);
        }
        return formula;
    }
}
