/*
 * Rule strings for the symbolic evaluator are defined here, each written as a pattern on the left
 * of ":=" and its expansion on the right. getDefaultFunctions gathers them into a fresh list.
 * addDegreeFunctions then appends the generated rules that take or return angles in degrees and
 * gradians. Callers get a new list on each call, so changing it does not affect later calls.
 */
package app.customfunctions;

import java.io.BufferedOutputStream;
import java.io.CharArrayWriter;
import java.nio.Buffer;
import java.util.ArrayList;

public class FunctionDefinitions {

    /**
     * Two vectors give their cross product. A matrix on the left gives Dot only when the right
     * side is also a matrix. Every other pair falls back to Times.
     */
    public static final String multiplyRule = "Multiply(lhs_,rhs_):=If(And(VectorQ(lhs),VectorQ(rhs)),   Cross(lhs,rhs),   If(MatrixQ(lhs),       If(MatrixQ(rhs),           Dot(lhs, rhs),           Times(lhs, rhs)       ),       Times(lhs, rhs)   ))";
    /**
     ISurd(x,y) is treated as y^(1/x), so if x=3 and y=27 then ISurd(x,y) = 27^(1/3) = 3
     Surd(x,y) is treated as cube root of 27 in this case
     */
    private static final String surdRule = "ISurd(exponent_,expr_):=Surd(expr,exponent)";
    public static final String undefinedIntegrateRule = "UndefinedIntegrate:=Integrate";
    private static final String mixedFractionRule = "MixedFraction($x_,$y_,$z_):=$x+$y/$z";
    private static final String matrixTimesRule = "MatrixTimes(lhs_, rhs_):=If(And(MatrixQ(lhs),MatrixQ(rhs)),Dot(lhs,rhs),Times(lhs,rhs))";
    private static final String percentRule = "Percent($expr_):=$expr/100";
    /**
     * Block keeps x local, so an outer x is not changed. The derivative of $expr in x is held in
     * $tmp, then x is set to $y before $tmp is returned, so the derivative is taken at that point.
     */
    public static final String numericDerivativeRule = "NumericDerivative($expr_,$y_):=Block({x},($tmp=D($expr,x);x=$y;$tmp); $tmp)";
    protected CharArrayWriter writer;
    protected BufferedOutputStream stream;
    /**
     * For example Permutation(5,2) expands to Factorial(5)/Factorial(3) = 120/6 = 20.
     */
    private static final String permutationRule = "Permutation($n_Integer,$k_Integer):=(Factorial($n)/Factorial($n-$k))";
    /**
     * The /; condition lets the rule match only when $y exceeds $x. With equal or reversed bounds
     * the call stays unevaluated.
     */
    public static final String randomIntRule = "RandomInt($x_Integer, $y_Integer):=$x+RandomInteger($y-$x+1) /; ($y-$x)>0";
    private Buffer buffer;
    private static final String limitAtRule = "LimitAt($expr_,$value_):=Limit($expr,x->$value)";
    private static final String groupName = "CustomFunctions";

    /**
     * The list holds the ten fixed rules in this order, followed by the thirty angle-unit rules.
     */
    public static ArrayList<String> getDefaultFunctions() {
        ArrayList<String> functions = new ArrayList<>();
        functions.add(percentRule);
        functions.add(randomIntRule);
        functions.add(permutationRule);
        functions.add(limitAtRule);
        functions.add(numericDerivativeRule);
        functions.add(undefinedIntegrateRule);
        functions.add(mixedFractionRule);
        functions.add(surdRule);
        functions.add(multiplyRule);
        functions.add(matrixTimesRule);
        addDegreeFunctions(functions);
        return functions;
    }

    /**
     * Each of the six names yields four rules, 24 in all. The six two-argument or extra rules
     * below bring the total to thirty. Forward functions turn the argument into radians before the
     * call, so SinDegree(30) becomes Sin(30*Pi/180) = Sin(Pi/6). Inverse functions convert the
     * radian result instead.
     */
    private static void addDegreeFunctions(ArrayList<String> functions) {
        String[] trigFunctions = {"Sin", "Cos", "Tan", "Cot", "Sec", "Csc"};
        for(String trigFunction : trigFunctions) { // generate methods like SinDegree that use chosen angle unit where radian is default, e.g. SinDegree(x_) => Sin(x*Pi/180)
            String sinRule = String.format("%sDegree(x_):=%s(x*Pi/180)", trigFunction, trigFunction);
            String sinGradRule = String.format("%sGradian(x_):=%s(x*Pi/200)", trigFunction, trigFunction);
            functions.add(sinRule);
            functions.add(sinGradRule);
            sinRule = String.format("Arc%sDegree(x_):=Arc%s(x)*180/Pi", trigFunction, trigFunction);
            sinGradRule = String.format("Arc%sGradian(x_):=Arc%s(x)*200/Pi", trigFunction, trigFunction);
            functions.add(sinRule);
            functions.add(sinGradRule);
        }
        // The loop only produces one-argument rules, so the two-argument ArcTan, Arg and
        // VectorAngle rules are added by hand.
        functions.add("ArcTanDegree(x_,y_):=ArcTan(x,y)*180/Pi");
        functions.add("ArcTanGradian(x_,y_):=ArcTan(x,y)*200/Pi");
        functions.add("ArgDegree(x_):=Arg(x)*180/Pi");
        functions.add("ArgGradian(x_):=Arg(x)*200/Pi");
        functions.add("VectorAngleDegree(x_,y_):=VectorAngle(x,y)*180/Pi");
        functions.add("VectorAngleGradian(x_,y_):=VectorAngle(x,y)*200/Pi");
    }
}
