/*
 * Drives a handwriting math widget that is reached only through reflection: the widget class is
 * loaded by name, built with its Context constructor, and exposed as a plain View. Most public
 * methods forward to a same-named widget method, void ones through invokeWidget and
 * value-returning ones through invokeWidgetForResult, which both match boxed arguments to
 * primitive parameters. Wrapper enums are translated to the widget's nested enums by constant
 * name. Void calls only print failures, while value calls, setAngleUnit, setRoundingMode and
 * registerCertificate can raise a RuntimeException wrapping MelreFenException.
 */
package com.melrefen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Arrays;

public class MelreFenWrapper {

    /**
     * Most class names passed to Class.forName are built from this package plus '.' and a simple
     * name, e.g. the MelreFen widget or the nested MelreFenApi$AngleUnit enum.
     */
    private static final String WIDGET_PACKAGE = "com.myscript.atk.math.widget";
    private static final String API_CLASS_NAME = "MelreFenApi";
    private static final String WRAPPER_TAG = "MelreFenApiWrapper";
    /**
     * Both fields stay null when initWidget fails; later reflective calls on the widget then throw
     * inside their own try blocks, so setters just print the error and result calls raise
     * RuntimeException.
     */
    private View widget;
    private Class widgetClass;

    public MelreFenWrapper(Context context) {
        initWidget(context);
    }

    /**
     * Exceptions from a missing class, a missing public Context constructor or the constructor
     * itself are printed, not propagated, leaving the wrapper half-built.
     */
    private void initWidget(Context context) {
        try {
            widgetClass = Class.forName(WIDGET_PACKAGE + "." + "MelreFen");
            Constructor<?> cc = widgetClass.getConstructor(Context.class);
            widget = (View) cc.newInstance(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the call, derives a parameter-type array from the arguments' runtime classes, and
     * invokes the widget method declared with exactly those types; every Exception is printed and
     * swallowed, so callers cannot tell a failed call from a successful one.
     */
    private void invokeWidget(String methodName, Object... args) {
        Log.d(WRAPPER_TAG, "call() called with: methodName = [" + methodName + "], args = [" + Arrays.toString(args) + "]");
        try {
            // boxed Integer, Float and Boolean arguments are looked up as primitive parameters
            Class[] parameterTypes = new Class[args.length];
            for (int i = 0; i < args.length; i++) {
                // A null argument throws NullPointerException here, which the catch below prints;
                // non-boxed arguments keep their own runtime class, so a subclass instance will
                // not match a parameter declared as its superclass.
                Class argType = args[i].getClass();
                if (argType.equals(Integer.class)) {
                    argType = int.class;
                } else if (argType.equals(Float.class)) {
                    argType = float.class;
                } else if (argType.equals(Boolean.class)) {
                    argType = boolean.class;
                }
                parameterTypes[i] = argType;
            }

            // getDeclaredMethod sees only methods declared on the widget class itself, not
            // inherited ones. Example: setTextColor(0xFF000000) passes an Integer, mapped to
            // int.class, so setTextColor(int) is found.
            Method m = widgetClass.getDeclaredMethod(methodName, parameterTypes);
            m.invoke(widget, args);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Catches Throwable so class-loading errors also yield false. Only the API class is checked,
     * not MelreFen.
     */
    public static boolean isAvailable() {
        try {
            Class.forName(WIDGET_PACKAGE + "." + API_CLASS_NAME);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Failures surface as RuntimeException around a new MelreFenException; the original cause is
     * only printed.
     */
    private Object invokeWidgetForResult(String methodName, Object... args) {
        // Same exact-type lookup as invokeWidget, but only Integer and Boolean are turned into
        // primitives; a byte[] argument, as from loadSerialized, is matched as byte[].class.
        try {
            Class[] parameterTypes = new Class[args.length];
            for (int i = 0; i < args.length; i++) {
                Class argType = args[i].getClass();
                if (argType.equals(Integer.class)) {
                    argType = int.class;
                } else if (argType.equals(Boolean.class)) {
                    argType = boolean.class;
                }
                parameterTypes[i] = argType;
            }

            Method m = widgetClass.getDeclaredMethod(methodName, parameterTypes);
            return m.invoke(widget, args);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(new MelreFenException());
        }
    }

    /**
     * Checks only that the API class can be loaded; it does not look at whether the widget
     * instance was created.
     */
    private void checkAvailable() {
        if (!isAvailable()) {
            throw new RuntimeException(new MelreFenException());
        }
    }

    public void setPaddingRatio(float top, float right, float bottom, float left) {
        // The four floats arrive as Float, each mapped to float.class, so the widget method must
        // take four float parameters.
        invokeWidget("setPaddingRatio", top, right, bottom, left);
    }

    public void setTextColor(int color) {
        invokeWidget("setTextColor", color);
    }

    public void setBaselineStyle(DashPathEffect dpe) {
        invokeWidget("setBaselineStyle", dpe);
    }

    public void setTypeface(Typeface tf) {
        invokeWidget("setTypeface", tf);
    }

    /**
     * getMethod also finds public methods inherited from View, which the getDeclaredMethod lookup
     * in invokeWidget would miss.
     */
    public void setBackgroundDrawable(Drawable d) {
        try {
            Method m = widgetClass.getMethod("setBackgroundDrawable", Drawable.class);
            m.invoke(widget, d);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps by name, e.g. RADIAN becomes MelreFenApi$AngleUnit.RADIAN; a missing enum class or
     * constant reaches the throw below.
     */
    public void setAngleUnit(AngleUnit au) {
        try {
            Class c = Class.forName(WIDGET_PACKAGE + "." + API_CLASS_NAME + "$" + "AngleUnit");
            invokeWidget("setAngleUnit", Enum.valueOf(c, au.name()));
            // invokeWidget swallows its own failures, so this return runs even when the widget
            // call itself fails; only the lookup above can lead to the exception.
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
        throw new RuntimeException(new MelreFenException());
    }

    /**
     * Same name mapping as setAngleUnit, but a missing enum class or constant is only printed, not
     * thrown.
     */
    public void setBeautificationOption(Beautification bo) {
        try {
            Class c = Class.forName(WIDGET_PACKAGE + "." + API_CLASS_NAME + "$" + "RecognitionBeautification");
            invokeWidget("setBeautificationOption", Enum.valueOf(c, bo.name()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setRoundingMode(RoundingMode ro) {
        try {
            Class c = Class.forName(WIDGET_PACKAGE + "." + API_CLASS_NAME + "$" + "RoundingMode");
            invokeWidget("setRoundingMode", Enum.valueOf(c, ro.name()));
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
        throw new RuntimeException(new MelreFenException());
    }

    public void configure(String engineName, String parameters) {
        invokeWidget("configure", engineName, parameters);
    }

    public void clear(boolean result) {
        invokeWidget("clear", result);
    }

    /**
     * Loads a certificate class whose static getBytes supplies the value passed to the widget's
     * registerCertificate, and returns the widget's boolean answer.
     */
    public boolean registerCertificate(final String url) {
        checkAvailable();
        boolean success = false;
        try {
            // the certificate class lives in a sub-package of this class's package
            String certClass = getClass().getPackage().getName() + "." + url.replace(".", "") + ".MyCertificate";
            Class c = Class.forName(certClass);
            Method m_bytes = c.getDeclaredMethod("getBytes");
            // Invoked with a null receiver, so getBytes must be static.
            final Object bytes = m_bytes.invoke(null);
            // The parameter type is the runtime class of the returned value, e.g. byte[].class for
            // a byte array.
            Method m = widgetClass.getDeclaredMethod("registerCertificate", bytes.getClass());
            success = (boolean) m.invoke(widget, bytes);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(new MelreFenException());
        }
        return success;
    }

    /**
     * Constant names must match the widget's nested enums exactly, since conversion goes through
     * name() or toString() and valueOf.
     */
    public enum AngleUnit {
        DEGREE, RADIAN
    }

    public enum RoundingMode {
        TRUNCATION, ROUNDING
    }

    public enum Beautification {
        BeautifyDisabled, BeautifyFontify, BeautifyFontifyAndSolve
    }

    public boolean loadSerialized(byte[] serialized) {
        // Forwards to the widget's unserialize and unboxes its Boolean result.
        return (boolean) invokeWidgetForResult("unserialize", (Object) serialized);
    }

    public View getView() {
        return widget;
    }

    public void setTransientTextColor(int color) {
        invokeWidget("setTransientTextColor", color);
    }

    public void setItalicTypeface(Typeface it) {
        invokeWidget("setItalicTypeface", it);
    }

    public void addSearchDir(String url) {
        invokeWidget("addSearchDir", (Object)url);
    }

    public void setPalmRejectionEnabled(boolean enabled) {
        invokeWidget("setPalmRejectionEnabled", enabled);
    }

    public void clearSearchPath() {
        invokeWidget("clearSearchPath");
    }

    public void setInkColor(int color) {
        invokeWidget("setInkColor", color);
    }

    public void setPalmRejectionLeftHanded(boolean leftHanded) {
        invokeWidget("setPalmRejectionLeftHanded", leftHanded);
    }

    public void release() {
        invokeWidget("release");
    }

    public void setInkThickness(int thickness) {
        invokeWidget("setInkThickness", thickness);
    }

    public String getErrorString() {
        return (String) invokeWidgetForResult("getErrorString");
    }

    public void setBackgroundColor(int backgroundColor) {
        invokeWidget("setBackgroundColor", backgroundColor);
    }

    public String getResultAsText() {
        return (String) invokeWidgetForResult("getResultAsText");
    }

    public void setBaselineColor(int color) {
        invokeWidget("setBaselineColor", color);
    }

    public String getResultAsLaTeX() {
        return (String) invokeWidgetForResult("getResultAsLaTeX");
    }

    public void setBaselineThickness(int thickness) {
        invokeWidget("setBaselineThickness", thickness);
    }

    public String getResultAsMathML() {
        return (String) invokeWidgetForResult("getResultAsMathML");
    }

    public void setGesturesEnabled(int gestures) {
        invokeWidget("setGesturesEnabled", gestures);
    }

    public Bitmap getResultAsBitmap() {
        return (Bitmap) invokeWidgetForResult("getResultAsBitmap");
    }

    public void setDecimalsCount(int decimals) {
        invokeWidget("setDecimalsCount", decimals);
    }

    public byte[] serialize() {
        return (byte[]) invokeWidgetForResult("serialize");
    }

    public AngleUnit getAngleUnit() {
        // Relies on the widget enum's toString returning its constant name; a value with no
        // matching AngleUnit constant throws IllegalArgumentException, which is not wrapped in
        // MelreFenException.
        AngleUnit angleUnit =  AngleUnit.valueOf(invokeWidgetForResult("getAngleUnit").toString());
        return angleUnit;
    }

    public void solve() {
        invokeWidget("solve");
    }

    public void undo() {
        invokeWidget("undo");
    }

    public boolean  canUndo() {
        return (boolean) invokeWidgetForResult("canUndo");
    }

    public void redo() {
        invokeWidget("redo");
    }

    public boolean  canRedo() {
        return (boolean) invokeWidgetForResult("canRedo");
    }

    public RoundingMode getRoundingMode() {
       // Same toString-to-valueOf conversion as getAngleUnit, so widget constants other than
       // TRUNCATION and ROUNDING throw IllegalArgumentException.
       RoundingMode roundingMode = RoundingMode.valueOf(invokeWidgetForResult("getRoundingMode").toString());
       return roundingMode;
    }

    public boolean isEmpty() {
        return (boolean) invokeWidgetForResult("isEmpty");

    }
}
