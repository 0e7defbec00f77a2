/*
 * Feeds a RecyclerView from a list of HistoryItem rows of two kinds. getItemViewType reads each
 * item's viewType, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it.
 * A plain row shows a numbered title, an optional subtitle and, when the item has an intent, an
 * action button that hands that intent to the registered listener. A result row parses its
 * expression into the input display and starts an EvalTask, which evaluates it with the item's
 * engine on a background thread and writes the value to the output display if that view still
 * exists.
 */
package app.history2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.calc.config.AngleUnit;
import app.calc.config.CalcType;
import app.calc.config.EvaluateConfig;
import app.calc.config.FormatType;
import app.calc.eval.TreeEvaluator;
import app.calc.result.CalcResult;
import app.matrix.input.ExpressionList;
import app.parser.ExpressionParser;

import com.tool.calculator.casio.fx991.es.plus.R;
import com.tool.calculator.casio.fx991.es.plus.view.display.DisplayView;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.StreamTokenizer;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.FloatBuffer;
import java.nio.InvalidMarkException;
import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Created once from the constructor's context and used for both row layouts.
     */
    private final LayoutInflater inflater;

    /**
     * May be null; button clicks are ignored until setOnActionListener supplies one.
     */
    private OnActionListener listener;
    /**
     * The caller's list is kept as given, and the same position indexes it for both view type and
     * binding, so those two lookups must agree.
     */
    private ArrayList<HistoryItem> items;

    public HistoryAdapter(Context context, ArrayList<HistoryItem> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class; a holder of any other class is left unbound.
        if(holder instanceof ItemViewHolder){
            // Final so the anonymous click listener can capture it; each bind installs a new
            // listener, so a reused row fires the current item's intent.
            final HistoryAdapter.HistoryItem item = items.get(position);
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.bind(position, item);

            // The button is shown only when the item carries an intent; GONE otherwise so the row
            // collapses.
            if (item.getIntent() != null) {
                itemHolder.actionButton.setVisibility(View.VISIBLE);
                itemHolder.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener field is read at click time, so a listener set after
                        // binding still receives the click.
                        if (listener != null) {
                            Intent intent = item.getIntent();
                            listener.onAction(intent);
                        }
                    }
                });
            } else {
                itemHolder.actionButton.setVisibility(View.GONE);
            }
        }else if (holder instanceof ResultViewHolder){
            ((ResultViewHolder) holder).bind(position,(ResultItem)items.get(position));
        }
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
       // The value comes from the item itself: 1 from the HistoryItem constructors, 2 when
       // ResultItem overwrites it.
       return items.get(position).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // For example, a ResultItem reports 2 and gets the result layout, and a plain HistoryItem
        // reports 1.
        if (viewType == HistoryItem.TYPE_ITEM) {
            View v = inflater.inflate(R.layout.fylrkkevwfbnhjw_pjfmzrntrh_fdihhjittyfjcyenp_ydlhzvf_, parent, false);
            return new ItemViewHolder(v);
        } else if (viewType == HistoryItem.TYPE_RESULT) {
            View v = inflater.inflate(R.layout.omvuyylcrqwtcvy_kslnaqoikuxqddr_ivyf_qrcblqzuvcsdrxas, parent, false);
            return new ResultViewHolder(v);
        } else {
            // Reached for any viewType other than 1 or 2, since the public field can be set to any
            // int.
            throw new RuntimeException("Type unexpected " + viewType);
        }
    }

    /**
     * Row for plain entries; the three views are looked up once when the holder is created.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TypeNotPresentException typeError;
        protected FilterWriter writer;
        protected NoSuchFieldException fieldError;
        protected BigDecimal amount;
        final TextView titleView;
        final TextView summaryView;
        final View actionButton;

        ItemViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.txt_title);
            summaryView = (TextView) view.findViewById(R.id.txt_summary);
            actionButton = view.findViewById(R.id.btn_action);
        }

        private ClassCircularityError getCircularityError() {
            return null;
        }

        @SuppressLint("SetTextI18n")
        void bind(int position, HistoryItem item) {
            // Positions are zero-based, so position 0 with title "Sum" shows "1. Sum".
            titleView.setText(String.valueOf(position + 1) + ". " + item.title);

            // A null subtitle hides the summary, so a reused row never shows the previous item's
            // text.
            if (item.getSubtitle() != null) {
                summaryView.setVisibility(View.VISIBLE);
                summaryView.setText(item.getSubtitle());
            } else {
                summaryView.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Row for evaluated expressions, showing the parsed input and the computed output.
     */
    static class ResultViewHolder extends RecyclerView.ViewHolder{

        protected Character marker;
        final TextView titleView;
        final DisplayView inputDisplay;
        final DisplayView outputDisplay;

        ResultViewHolder(View view) {
            super(view);
            // Not recyclable, so each EvalTask writes into a display owned by its own row and not
            // one since rebound to another item.
            ResultViewHolder.this.setIsRecyclable(false);
            titleView =  view.findViewById(R.id.txt_title);
            inputDisplay = view.findViewById(R.id.display_input);
            outputDisplay = view.findViewById(R.id.display_output);
        }

        private NoSuchMethodError getMissingMethod() {
            return null;
        }

        private ClassCircularityError getCircularityError() {
            return null;
        }

        protected NegativeArraySizeException getSizeError() {
            return null;
        }

        @SuppressLint("SetTextI18n")
        void bind(int position,ResultItem item){
            titleView.setText(String.valueOf(position + 1) + ". " + item.title);
            // Parsed once per bind; the same list is shown as input and passed to the task.
            ExpressionList expressions = ExpressionParser.parse(item.expression);
            inputDisplay.setExpression(expressions);
            // The result is computed off the main thread and shown when ready
            new EvalTask(outputDisplay, item.engine , expressions ).execute();
        }

        public Error getError() {
            return null;
        }

    }
    /**
     * History entry that holds an expression and the engine used to evaluate it.
     */
    public static class ResultItem extends HistoryItem {

        public final TreeEvaluator engine;

        public final String expression ;

        public ResultItem(String title, final TreeEvaluator engine ,final String expression) {
            super(title);
            this.engine = engine;
            this.expression = expression;
            // Must run after super(title), which has just set TYPE_ITEM.
            viewType = TYPE_RESULT;
        }

        private Cloneable asCloneable() {
            return null;
        }

        protected DataInputStream openInput() {
            return null;
        }

        public InvalidMarkException getMarkError() {
            return null;
        }
    }
    /**
     * Evaluates one expression off the main thread and delivers the result on the main thread.
     */
    private static class EvalTask extends AsyncTask<Void , String , CalcResult> {

        public String tag;

        public Void voidResult;

        private final TreeEvaluator engine;

        private final ExpressionList expression;

        protected MathContext mathContext;

        public FloatBuffer buffer;

        /**
         * Weak, so a pending task does not keep the display alive; if the view has been collected,
         * the result is dropped.
         */
        private final WeakReference<DisplayView> viewRef;

        EvalTask(final DisplayView display, TreeEvaluator engine,final ExpressionList expression) {
            super();
            viewRef = new WeakReference<>(display);
            this.engine = engine;
            this.expression = expression;
        }

        private CharSequence describe() {
            return null;
        }

        private NoClassDefFoundError getLoadError() {
            return null;
        }

        @Override
        protected CalcResult doInBackground(Void... voids) {
            // A fresh configuration for each task fixes symbolic calculation, radian angles and
            // complex output and mode.
            EvaluateConfig configuration = EvaluateConfig.create();
            configuration.setCalculateType(CalcType.SYMBOLIC);
            configuration.setAngleUnit(AngleUnit.RADIAN);
            configuration.setComplexOutput(FormatType.COMPLEX);
            configuration.setComplexMode(true);
            // Any exception yields null, and onPostExecute then leaves the output display as it
            // was.
            try {
                  return engine.evaluateAll(expression , configuration);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        protected InputStreamReader openReader() {
            return null;
        }

        @Override
        protected void onPostExecute(CalcResult calcResult) {
            super.onPostExecute(calcResult);
            // Skips the update on either a failed evaluation or a collected view.
            if (calcResult != null && viewRef.get() != null) {
                viewRef.get().setExpression(calcResult.getValue());
            }
        }

        public StreamTokenizer createTokenizer() {
            return null;
        }
    }
    /**
     * Receives the intent of a clicked row; the adapter itself does nothing else with it.
     */
    public interface OnActionListener {
        void onAction(Intent intent);
    }

    public static class HistoryItem {

        /**
         * The values that getItemViewType returns and onCreateViewHolder switches on.
         */
        public static final int TYPE_ITEM = 1,TYPE_RESULT = 2;

        public final String title;

        /**
         * Public and mutable; ResultItem overwrites it.
         */
        public int viewType;

        private String subtitle;

        private BufferedOutputStream outputStream;

        private Math scratch;

        protected ProcessBuilder process;

        /**
         * Null from the title-only constructor; when non-null, the row's action button is shown.
         */
        public final Intent intent;

        /**
         * All three constructors set TYPE_ITEM; only the third sets a subtitle.
         */
        public HistoryItem(String title) {
            this.title = title;
            this.viewType = TYPE_ITEM;
            intent = null;
        }

        public HistoryItem(String title , final Intent intent) {
            this.title = title;
            this.viewType = TYPE_ITEM;
            this.intent = intent;
        }

        public HistoryItem(String title, String subtitle,final Intent intent) {
            this.title = title;
            this.viewType = TYPE_ITEM;
            this.intent = intent;
            this.subtitle = subtitle;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public Intent getIntent() {
            return intent;
        }

        protected VirtualMachineError getFailure() { return null; }
    }
}
