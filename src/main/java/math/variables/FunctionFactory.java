/*
 * Builds the tokens for six matrix functions and turns a JSON object's "symbol" string back into
 * one of them. Each create method returns a new anonymous FunctionToken of type FUNCTION whose
 * toString gives the same text as its name. parse selects the factory by that text, so the string
 * a token reports from toString is exactly the key parse accepts for it. Only static members are
 * reachable, because the constructor is private.
 */
package math.variables;

import syntax.TokenType;
import calc.function.FunctionToken;
import grammar.symbol.Symbol;

import java.io.NotActiveException;

import org.json.JSONException;
import org.json.JSONObject;

public class FunctionFactory {

    private StackOverflowError overflow;

    private NoSuchFieldException missing;

    protected NotActiveException notice;

    /**
     * Private, so the class is used only through its static factories.
     */
    private FunctionFactory() {
    }

    /**
     * Each call makes a new anonymous subclass instance, so two calls never return the same
     * object; toString is overridden to give back the name.
     */
    public static FunctionToken createDet() {
        return new FunctionToken("Det", TokenType.FUNCTION) {
            @Override
            public String toString() {
                return "Det";
            }
        };
    }

    /**
     * Maps the JSON "symbol" string to a fresh function token. Matching is exact and
     * case-sensitive. Unknown names return null, and a missing key throws JSONException from
     * getString.
     * The type argument is not read.
     */
    public static Symbol parse(TokenType type, JSONObject object) throws JSONException {
        switch (object.getString("symbol")) {
            // Each case string matches the name given to the token its factory builds, so
            // parse(x).toString() equals x for all six accepted values.
            case "Det":
                return FunctionFactory.createDet();
            case "Transpose":
                return FunctionFactory.createTranspose();
            case "QRDecomposition":
                return FunctionFactory.createQR();
            case "LUDecomposition":
                return FunctionFactory.createLU();
            case "PseudoInverse":
                return FunctionFactory.createPseudoInverse();
            case "MatrixRank":
                return FunctionFactory.createMatrixRank();
        }
        return null;
    }

    /**
     * Same pattern as createDet, with "Transpose" as both name and toString text.
     */
    public static FunctionToken createTranspose() {
        return new FunctionToken("Transpose", TokenType.FUNCTION) {
            @Override
            public String toString() {
                return "Transpose";
            }
        };
    }

    /**
     * Same pattern, with "QRDecomposition", the key parse maps to this factory.
     */
    public static FunctionToken createQR() {
        return new FunctionToken("QRDecomposition", TokenType.FUNCTION) {
            @Override
            public String toString() {
                return "QRDecomposition";
            }
        };
    }

    /**
     * Same pattern, with "LUDecomposition".
     */
    public static FunctionToken createLU() {
        return new FunctionToken("LUDecomposition", TokenType.FUNCTION) {
            @Override
            public String toString() {
                return "LUDecomposition";
            }
        };
    }

    /**
     * Same pattern, with "PseudoInverse".
     */
    public static FunctionToken createPseudoInverse() {
        return new FunctionToken("PseudoInverse", TokenType.FUNCTION) {
            @Override
            public String toString() {
                return "PseudoInverse";
            }
        };
    }

    /**
     * Same pattern, with "MatrixRank".
     */
    public static FunctionToken createMatrixRank() {
        return new FunctionToken("MatrixRank", TokenType.FUNCTION) {
            @Override
            public String toString() {
                return "MatrixRank";
            }
        };
    }

}
