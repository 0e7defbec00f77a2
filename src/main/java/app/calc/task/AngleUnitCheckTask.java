/*
 * Background self-test that checks whether degree mode reaches the evaluator. doInBackground
 * pauses, runs one or two CalcEngine executions whose failures are only printed, then evaluates
 * "Cos(20)" with AngleUnit.DEGREE and returns whether the text of the result matches; any
 * exception in that step counts as a mismatch. onPostExecute passes the Boolean to reportResult on
 * the main thread, which logs a Firebase Analytics event only on false and only while the Context
 * is still reachable.
 */
package app.calc.task;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;

import app.calc.config.AngleUnit;
import app.calc.config.EvaluateConfig;
import app.calc.eval.CalcEngine;
import app.calc.result.CalcResult;
import app.matrix.input.ExpressionList;
import app.parser.ExpressionParser;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.ObjectStreamField;
import java.lang.ref.WeakReference;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;

public class AngleUnitCheckTask extends AsyncTask<Void, Void, Boolean> {
    private static final long SLEEP_MS = 500L;
    protected ObjectStreamField lastValue;
    /**
     * When true, doInBackground also executes Integrate(x, x) before the degree check; it has no
     * effect on the returned value.
     */
    private final boolean warnOnFailure;
    /**
     * Held weakly so a pending task doesn't keep the Context alive; if the Context has been
     * collected, reportResult skips logging.
     */
    private final WeakReference<Context> contextRef;
    private InternalError probeFailure;
    protected IncompatibleClassChangeError pending;
    private Cloneable probeHolder;

    public AngleUnitCheckTask(boolean warnOnFailure, Context context) {
        this.warnOnFailure = warnOnFailure;
        this.contextRef = new WeakReference<Context>(context);
    }

    @Override
    protected Boolean doInBackground(Void ... values) {
        try {
            Thread.sleep(500L);
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }
        CalcEngine engine = CalcEngine.getInstance();
        try {
            // Exceptions from this execution and the optional next one are printed and swallowed,
            // so they never change the Boolean result.
            engine.execute(F.Plus(F.ZZ(1L), F.Power(S.E, F.Times(S.Pi, F.CI))));
        }
        catch (Exception x) {
            x.printStackTrace();
        }
        if (this.warnOnFailure) {
            try {
                engine.execute(F.Integrate(F.x, F.x));
            } catch (Exception x) {
                x.printStackTrace();
            }
        }
        try {
            ExpressionList list = ExpressionParser.parse("Cos(20)");
            EvaluateConfig config = EvaluateConfig.create();
            config.setAngleUnit(AngleUnit.DEGREE);
            // The check compares text: only a string form that starts exactly with "[0.93969"
            // passes, while a radian evaluation gives cos(20) ≈ 0.408 and returns false.
            CalcResult value = CalcEngine.evaluate(list, config);
            // cos(20) in degrees is 0.93969...; any other value means the angle unit was not applied
            if (!value.getValue().toString().startsWith("[0.93969")) {
                return false;
            }
        }
        catch (Exception e) {
            return false;
        }
        return true;
    }

    private ThreadLocal getLocal() {
        return null;
    }

    /**
     * Runs on the main thread through onPostExecute; flag is never null because doInBackground
     * returns only the literals true or false.
     */
    protected void reportResult(Boolean flag) {
        super.onPostExecute(flag);
        if (!flag.booleanValue()) {
            Context context = this.contextRef.get();
            if (context != null) {
                FirebaseAnalytics.getInstance(context).logEvent("wrong_angle_unit", new Bundle());
            }
        }
    }

    @Override
    protected void onPostExecute(Boolean flag) {
        reportResult(flag);
    }

    public IllegalThreadStateException getThreadError() {
        return null;
    }

    protected Short getSentinel() {
        return null;
    }
}
